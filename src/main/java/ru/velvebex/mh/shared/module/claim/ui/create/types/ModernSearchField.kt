/*
 * A compact search input built on BasicTextField. The field itself handles the text and the
 * cursor; the decorationBox wraps it in a rounded row on the block background, with a dimmed
 * search icon and a placeholder overlay. The text is controlled by the caller: each edit goes out
 * through onValueChange, and the field shows a change only once the caller passes back the new
 * text.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_search_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * A one-line search input with a search icon; [placeholder] shows while [text] is empty.
 */
@Composable
fun ModernSearchField(
    text: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // All colours come from the app's LocalColorTheme, not from MaterialTheme's colour scheme.
    val theme = LocalColorTheme.current
    // heightIn gives the field a minimum height of 40 dp but lets larger text make it taller. The
    // text colour is set in textStyle because BasicTextField takes its colour only from that
    // style.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.heightIn(min = 40.dp),
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = theme.primaryText),
        cursorBrush = SolidColor(theme.accent),
        singleLine = true,
        decorationBox = @Composable { innerTextField ->
            Row(
                modifier = Modifier
                    .background(theme.blockBackground, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon tint is the current content colour at half alpha, the same 0.5 fade the
                // placeholder uses.
                Icon(
                    painter = painterResource(Res.drawable.ic_search_16),
                    contentDescription = null,
                    tint = LocalContentColor.current.copy(alpha = 0.5f),
                )
                // The Box stacks the placeholder on top of the editable text at the start edge, so
                // the two share one position.
                Box(contentAlignment = Alignment.CenterStart) {
                    // decorationBox must call innerTextField exactly once; it is the editable text
                    // itself.
                    innerTextField()
                    // The placeholder shows only while text is exactly empty, so even a single
                    // space hides it.
                    if (text.isEmpty()) {
                        Text(
                            text = placeholder,
                            modifier = Modifier.alpha(0.5f),
                            style = MaterialTheme.typography.bodyLarge,
                            maxLines = 1,
                        )
                    }
                }
            }
        },
    )
}
