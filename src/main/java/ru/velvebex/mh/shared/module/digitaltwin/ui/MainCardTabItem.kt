/*
 * Draws a clickable bold tab name with an underline bar shown only for the selected tab.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.MainCard

/**
 * A tab label of a main card, underlined when [selected].
 */
@Composable
internal fun MainCardTabItem(
    tab: MainCard.Content.Tab,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Min here, together with IntrinsicSize.Max on the text, makes the box exactly
    // as wide as the unwrapped name plus its padding, and that width is what the underline fills.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.BottomStart,
    ) {
        Text(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            text = tab.name,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        if (selected) {
            // The bar sits at the bottom start over the text's bottom padding, is inset by the
            // same 16dp as the text so it spans just the name, and takes the current content
            // colour.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(LocalContentColor.current, CircleShape)
                    .height(4.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
