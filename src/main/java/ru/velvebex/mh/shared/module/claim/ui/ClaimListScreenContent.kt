/*
 * Builds the header of the claim list and two button composables. ClaimListHeader stacks, 16dp
 * apart, a wide action button, the legacy filter row bound to the passed FormComponent, and a
 * faded caption. Both buttons are clickable Surfaces that take their colors from composition
 * locals: BigActionButton uses the accent pair of LocalColorTheme, and LegacyDropdownButton uses
 * whatever LocalContentColor is current where it is called.
 */
package ru.velvebex.mh.shared.module.claim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.LegacyFilterRow
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_comment
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
internal fun ClaimListHeader(
    modifier: Modifier,
    filtersForm: FormComponent,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The button fills the width of the column, so its label row is as wide as the filter row
        // below it.
        BigActionButton(
            title = "Создайте сообщение",
            icon = painterResource(Res.drawable.ic_comment),
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )
        LegacyFilterRow(
            form = filtersForm,
            modifier = Modifier.fillMaxWidth(),
        )
        // The caption is white at half opacity, whatever the theme is.
        Text(
            text = "Сообщения",
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 16.sp,
            lineHeight = 18.sp
        )
    }
}

@Composable
fun BigActionButton(
    title: String,
    icon: Painter,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val theme = LocalColorTheme.current
    val shape = RoundedCornerShape(8.dp)
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = theme.accent,
        contentColor = theme.onAccent,
    ) {
        // Only the end edge is padded, so the icon box sits flush against the start edge of the
        // surface.
        Row(
            modifier = Modifier.padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The box reuses the surface shape, so its rounded corners line up with the button
            // corners. Its fill is onAccent at 15% alpha, which gives a lighter tile over the
            // accent color.
            Box(
                modifier = Modifier
                    .background(
                        color = theme.onAccent.copy(alpha = 0.15f),
                        shape = shape,
                    )
                    .size(62.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                )
            }
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp,
            )
        }
    }
}

@Composable
fun LegacyDropdownButton(
    text: String,
    icon: Painter?,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The ambient content color drives both the translucent fill and the text and icon color, so
    // the button follows the color of its container.
    val color = LocalContentColor.current
    val shape = RoundedCornerShape(3.dp)
    // Lowering the minimum interactive size to 32dp lets the clickable Surface stay as compact as
    // its 32dp icon box, instead of being enlarged to the larger default touch target.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 32.dp
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            color = color.copy(alpha = 0.15f),
            contentColor = color,
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    // The icon box sits flush against the end edge
                    end = 16.dp.takeUnless { icon != null } ?: 0.dp,
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // SpaceBetween pushes the icon to the end, and this 16dp end padding keeps a gap
                // between the text and the icon.
                Text(
                    text = text,
                    modifier = Modifier.padding(vertical = 8.dp).padding(end = 16.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 13.sp,
                )
                if (icon != null) {
                    // The icon box draws a second 15% layer of the same color over the surface
                    // fill, so it shows as a darker square.
                    Box(
                        modifier = Modifier
                            .background(
                                color = color.copy(alpha = 0.15f),
                                shape = shape,
                            )
                            .size(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = icon,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
