/*
 * Draws a horizontal row with a square themed icon tile followed by a bold title, taking its
 * colors from the ambient LocalColorTheme.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * The caller's modifier goes only to the outer Row, while the inner tile always keeps its own
 * fixed 32 dp square.
 */
@Composable
fun IconCountButton(
    title: String,
    icon: DrawableResource,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Reading the composition local here ties both colors to whichever theme is provided above
        // this call.
        val theme = LocalColorTheme.current

        Box(
            modifier = Modifier
                .size(32.dp)
                .background(theme.blockBackground),
            contentAlignment = Alignment.Center,
        ) {
            // The description is null, so accessibility services treat the icon as decorative and
            // rely on the title text beside it.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = theme.accent
            )
        }

        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
