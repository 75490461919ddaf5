/*
 * Draws a tappable card that shows the selected city's full name. The caller supplies the leading
 * icon and the click action, so this view only lays out the row and styles it. All colours come
 * from LocalColorTheme, so the card follows the active theme.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.resources.*
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun CitySelectorView(
    city: Area.City,
    modifier: Modifier,
    icon: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // The card is at least 88dp tall and has no elevation, so the flat card background sets it
    // apart from the surface instead of a shadow. Its 20dp content padding applies inside that
    // height.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 88.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColorTheme.current.cardBackground,
            contentColor = LocalColorTheme.current.accent
        ),
        elevation = null,
        contentPadding = PaddingValues(20.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            // The weighted Spacer fills the free width, which pushes the name and dropdown arrow
            // to the trailing edge while the caller's icon stays at the start.
            Spacer(modifier = Modifier.weight(1f))
            // TextAlign.End keeps a name that wraps onto several lines aligned against the arrow.
            Text(
                text = city.fullName,
                modifier = Modifier.padding(10.dp),
                color = LocalColorTheme.current.accent,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
            // The arrow only hints that tapping opens a selector, so contentDescription is null
            // and screen readers skip it.
            Icon(
                painter = painterResource(resource = Res.drawable.ic_dropdown_16),
                contentDescription = null,
                tint = LocalColorTheme.current.accent
            )
        }
    }
}
