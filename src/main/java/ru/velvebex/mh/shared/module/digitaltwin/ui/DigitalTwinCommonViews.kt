/*
 * Lays out one header row: a bold count label that fills the leftover width, then an optional map
 * button, then a sort button. The caller supplies the text and both click handlers, and passing
 * null for onActionClick removes the map button completely. The map button takes its colours from
 * the surrounding content colour, while the sort button uses buttonColor with the theme accent.
 * Everything inside runs with a 40dp minimum touch size.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_place_pin_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Header counter + optional action button + sort button.
 */
@Composable
fun DgTwinHeaderButtons(
    countText: String,
    onSortClick: () -> Unit,
    onActionClick: (() -> Unit)?,
    buttonColor: Color = Color.White,
    modifier: Modifier = Modifier,
) {
    // The theme is read here but used only to tint the sort icon with its accent colour.
    val theme = LocalColorTheme.current
    // Material3's default minimum interactive size is 48dp, so without this both buttons would be
    // padded past their own 40dp minimums.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 40.dp) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take all width the buttons leave, which pushes both
            // buttons to the end of the row.
            Text(
                text = countText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            // The optional button is tinted with the surrounding content colour
            val contentColor = LocalContentColor.current
            // spacedBy only adds gaps between children that are present, so a null handler also
            // removes the 16dp gap before the sort button.
            if (onActionClick != null) {
                // The container uses the content colour at 0.2 alpha, so black content gives a
                // faint grey fill with black text and pin.
                FilledTonalButton(
                    onClick = onActionClick,
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = contentColor.copy(alpha = 0.2f),
                        contentColor = contentColor,
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    modifier = Modifier.defaultMinSize(minHeight = 40.dp),
                ) {
                    // The "На карте" label already names the button, so the map pin carries no
                    // description of its own.
                    Icon(painterResource(Res.drawable.ic_place_pin_16), contentDescription = null)
                    // The 8dp start padding is the only gap between the pin and the label.
                    Text("На карте", modifier = Modifier.padding(start = 8.dp))
                }
            }
            // Zero content padding with a 40dp minimum in both directions makes a square button
            // with the icon centred.
            FilledTonalButton(
                onClick = onSortClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = buttonColor,
                    contentColor = theme.accent,
                ),
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.defaultMinSize(minWidth = 40.dp, minHeight = 40.dp),
            ) {
                // This icon carries a description because the sort button has no text label.
                Icon(Icons.AutoMirrored.Filled.List, contentDescription = "Сортировать")
            }
        }
    }
}
