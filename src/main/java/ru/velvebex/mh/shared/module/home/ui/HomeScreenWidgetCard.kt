/*
 * Renders two pieces of home-screen widget UI. The first is a themed card with a title row, an
 * optional counter badge and a toggle button that shows or hides content supplied by the caller.
 * The second is a rounded panel that stacks an optional icon, a centred message and optional
 * content. Both read their colors from LocalColorTheme, so they must be composed where that local
 * is provided. The card keeps its own open state, while the panel holds no state and lays out only
 * what it is given.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_down_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
internal fun HomeScreenWidgetCard(
    value: Long,
    count: Int?,
    title: String,
    content: @Composable () -> Unit,
) {
    // Kept with rememberSaveable so the toggle survives configuration changes. False means the
    // content is visible, because the AnimatedVisibility below shows it on !expanded.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val theme = LocalColorTheme.current

    Surface(
        shape = RoundedCornerShape(20.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    Modifier.padding(16.dp),
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.titleMedium
                )
                // The badge appears only for a positive count, so null, zero or negative values
                // hide it.
                if (count != null && count > 0) {
                    Box(
                        modifier = Modifier
                            .background(theme.counterBackground, CircleShape)
                            .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "$count",
                            color = theme.counterContent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 12.sp
                        )
                    }
                }
                // This weighted spacer takes the leftover width, which pushes the toggle button to
                // the end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.size(56.dp),
                ) {
                    // Animates the chevron to 180 degrees while content is shown and back to 0
                    // while it is hidden.
                    val rotation by animateFloatAsState(if (expanded) 0f else 180f)
                    Icon(
                        painter = painterResource(Res.drawable.ic_chevron_down_16),
                        contentDescription = null,
                        modifier = Modifier.rotate(rotation),
                    )
                }
            }

            // Visible while the flag is false, so the card starts with its content showing.
            AnimatedVisibility(
                visible = !expanded,
                modifier = Modifier.fillMaxWidth(),
            ) {
                content()
            }
        }
    }
}

@Composable
internal fun WidgetMessagePanel(
    painter: Painter?,
    message: String,
    modifier: Modifier,
    content: (@Composable () -> Unit)?,
) {
    val theme = LocalColorTheme.current
    // The background is applied before the padding, so the rounded fill also covers the padded
    // area.
    Column(
        modifier = modifier
            .background(theme.blockBackground, RoundedCornerShape(16.dp))
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (painter != null) {
            // The icon is always tinted with the accent, whatever color the painter itself
            // carries.
            Icon(
                painter = painter,
                contentDescription = null,
                tint = theme.accent
            )
        }

        Text(
            text = message,
            color = theme.secondaryText,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        if (content != null) {
            // The content gets the accent as LocalContentColor, so Icon and Text inside it default
            // to that color unless they set their own.
            CompositionLocalProvider(LocalContentColor provides theme.accent) {
                content()
            }
        } else {
            // Without content, the column ends with 8dp of arrangement spacing, this 8dp spacer
            // and 8dp of bottom padding, giving 24dp below the message against 16dp above the
            // first item.
            Spacer(Modifier.height(8.dp))
        }
    }
}
