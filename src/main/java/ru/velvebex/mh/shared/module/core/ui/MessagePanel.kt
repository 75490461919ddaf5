/*
 * Renders a centered message block: a Box centers a width-capped Column that stacks an icon or
 * image, a title, a message, scrollable details and caller-supplied actions, skipping each one
 * that is null. ErrorMessagePanel builds on it by turning a Throwable into the message text under
 * a fixed image and the error string title, adding a Retry button only when a callback is given.
 * The gaps between items come from the Column's 12.dp spacing plus each item's own bottom padding.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.error
import ru.velvebex.mh.shared.resources.img_new_notification

/**
 * Panel with message, optional image or icon, and button.
 *
 * @param icon     Optional icon to show; takes precedence over [image].
 * @param image    Optional image to show when no icon is given.
 * @param title    Optional title text to show.
 * @param message  Optional message text show.
 * @param details  Optional details text show.
 * @param content  Optional action content to show (ex.`ColumnScope.TextButton("Retry") {...}`)
 * @param modifier Modifier to attach to the panel.
 */
@Composable
fun MessagePanel(
    icon: Painter? = null,
    image: Painter? = null,
    title: String? = null,
    message: String? = null,
    details: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes the Box, and the Column is centered inside it. The width cap is
    // applied before the padding, so the 40.dp sides fall inside the 390.dp limit, leaving at most
    // 310.dp for the content.
    Box(modifier = modifier, contentAlignment = Alignment.Center, content = {
        Column(modifier = Modifier
            .widthIn(max = 390.dp)
            .padding(horizontal = 40.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                if (icon != null) {
                    // The icon wins when both are given. Material3 Icon tints the painter with the
                    // current content color, and the null description gives accessibility services
                    // nothing to read for it.
                    Icon(painter = icon, contentDescription = null)
                } else if (image != null) {
                    // Image draws the painter in its own colors. Its 20.dp bottom padding adds to
                    // the 12.dp spacing, giving a 32.dp gap below it.
                    Image(painter = image, contentDescription = null,
                        modifier = Modifier.padding(bottom = 20.dp))
                }
                if (title != null) {
                    // The 8.dp padding plus the 12.dp spacing leaves 20.dp below the title.
                    Text(title,
                        modifier = Modifier.padding(bottom = 8.dp),
                        textAlign = TextAlign.Center,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 22.sp,
                    )
                }
                val color: Color = LocalContentColor.current.copy(alpha = 0.5f)
                if (message != null) {
                    // The message and details share the content color at half alpha, so they read
                    // lighter than the title.
                    Text(message,
                        color = color,
                        textAlign = TextAlign.Center,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                    )
                }
                if (details != null) {
                    // verticalScroll lets long details scroll when the text is taller than the
                    // height available to it.
                    Text(details,
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        color = color,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (content != null) {
                    // The actions run in the Column's scope, so they get the same centering and
                    // 12.dp spacing as the text above.
                    content()
                }
            }
        )
    })
}

/**
 * Shows a Throwable as a panel with a fixed image and the localized error title.
 */
@Composable
fun ErrorMessagePanel(error: Throwable, onRetry: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    // An exception with a null message falls back to toString(), which for a plain Throwable is
    // its class name.
    MessagePanel(
        image = painterResource(Res.drawable.img_new_notification),
        title = stringResource(Res.string.error),
        message = error.message ?: error.toString(),
        modifier = modifier,
        content = {
        if (onRetry != null) {
            // The content lambda is always passed, but with a null onRetry it emits nothing. The
            // label is a literal, not a string resource like the title.
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    })
}
