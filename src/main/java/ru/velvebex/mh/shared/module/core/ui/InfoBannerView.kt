/*
 * Draws a clickable banner with an optional image on the left and a title above a small arrow
 * pill, set on a gradient or solid background that extends under the status bar. It also turns hex
 * colour strings into Compose colours and returns null for input that is not hex.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_arrow_right_long_thin
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun InfoBannerView(
    image: String?,
    title: String,
    titleColor: Color,
    gradientColors: List<Color>,
    onClick: () -> Unit,
) {
    // Two or more colours give a horizontal gradient. One colour gives a solid fill. An empty list
    // falls back to the theme's app bar background, so the banner always has a background.
    val backgroundBrush = if (gradientColors.size >= 2) {
        Brush.horizontalGradient(gradientColors)
    } else {
        SolidColor(gradientColors.firstOrNull() ?: LocalColorTheme.current.appBarBackground)
    }

    // IntrinsicSize.Min fixes the row height to its tallest child, which lets the image box's
    // fillMaxHeight follow the text column. The status bar padding comes after background and
    // clickable, so the fill and the tap area also cover the inset.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .background(backgroundBrush)
            .clickable(onClick = onClick)
            .windowInsetsPadding(WindowInsets.statusBars),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With no image, the text column starts at the row's left edge.
        if (image != null) {
            // The width is locked at 80dp, and the height is at least 80dp but stretches when the
            // title wraps to more lines.
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 80.dp, minHeight = 80.dp, maxWidth = 80.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                )
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = titleColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
                maxLines = 3,
            )
            // A 50 percent corner radius on a 40 by 16 box makes a capsule holding the
            // accent-tinted arrow.
            Box(
                modifier = Modifier
                    .size(width = 40.dp, height = 16.dp)
                    .background(Color.White, RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_arrow_right_long_thin),
                    contentDescription = null,
                    tint = LocalColorTheme.current.accent,
                )
            }
        }
    }
}

// Up to six hex digits are treated as RGB and get an opaque alpha channel.
fun parseHexColor(hex: String): Color? {
    // Trim strips '#' from both ends, so "#FF0000" and "FF0000" parse the same.
    val digits = hex.trim('#')
    // Empty or non-hex text returns null here.
    val value = digits.toLongOrNull(16) ?: return null
    // "3366CC" becomes 0xFF3366CC. Short input is not expanded, so "F00" becomes 0xFF000F00. Eight
    // digits such as "80FF0000" keep their own alpha.
    return if (digits.length <= 6) Color(value or 0xFF000000) else Color(value)
}
