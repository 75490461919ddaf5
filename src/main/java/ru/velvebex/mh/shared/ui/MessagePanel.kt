/*
 * Renders a centered, width-capped column with an optional icon or image, title, secondary text,
 * scrollable body and caller content, skipping each part whose argument is null. ErrorMessagePanel
 * turns a Throwable into a MessagePanel call with the localized error title, the exception text
 * and a fixed illustration. It adds a retry button only when a callback is given.
 */
package ru.velvebex.mh.shared.ui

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * Passes icon as null so the image branch in MessagePanel is taken. The text falls back to the
 * throwable's toString when its message is null, so the line is never left empty.
 */
@Composable
fun ErrorMessagePanel(
    error: Throwable,
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    MessagePanel(
        icon = null,
        title = stringResource(Res.string.error),
        text = error.message ?: error.toString(),
        image = painterResource(Res.drawable.img_new_notification),
        content = {
            if (onRetry != null) {
                // This button is added only when onRetry is non-null; with no callback the content
                // lambda emits nothing and the panel shows no button.
                TextButton(onRetry) {
                    Text("Retry")
                }
            }
        },
        modifier = modifier
    )
}

@Composable
fun MessagePanel(
    icon: Painter?,
    image: Painter?,
    title: String?,
    text: String?,
    body: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // widthIn caps the column at 390dp before the padding applies, so text wraps within at
        // most 310dp (390 minus 2 × 40). Items are spaced 12dp apart, on top of any bottom padding
        // they carry themselves.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.widthIn(max = 390.dp).padding(horizontal = 40.dp, vertical = 30.dp)
        ) {
            // The icon takes precedence: the image is drawn only when icon is null, and when both
            // are null the column starts at the title.
            if (icon != null) {
                Icon(painter = icon, contentDescription = null)
            } else if (image != null) {
                Image(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
            }
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 8.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            }
            if (text != null) {
                Text(
                    text = text,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.onSecondary,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
            }
            // Only the body gets its own vertical scroll state; the parts above it do not scroll.
            if (body != null) {
                Text(
                    text = body,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    color = MaterialTheme.colorScheme.onSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Caller content runs last inside the same ColumnScope, so it inherits the horizontal
            // centering and the 12dp spacing.
            content?.invoke(this)
        }
    }
}
