/*
 * Draws one entry of a vertical timeline as a row of two columns. The left column stacks a short
 * line segment, a 40 dp icon slot and a second segment that stretches to the row's height, so
 * entries placed one after another form one continuous line. The right column holds the caption,
 * an "owner, date" line and the caller's content. The paired parameters resolve through their
 * defaults, so an explicitly passed alias overrides the name it defaults from.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One entry of a history timeline: an icon on a vertical line on the left, then the caption, the
 * date and the author, then [content].
 *
 * Callers name the same things differently, so the parameters come in pairs: [datetime] is [date],
 * [text] is [caption], [icon] and [avatar] are [image], [content] is [cellDescription]. The line
 * above the icon is left out for the first entry and the line below for the last one. An inactive
 * entry is dimmed, a highlighted one gets a light accent background.
 */
@Composable
fun DetailsMessage(
    accentColor: Color,
    modifier: Modifier = Modifier,
    date: String? = null,
    datetime: String? = date,
    caption: String? = null,
    text: String? = caption,
    ownerName: String? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isActive: Boolean = true,
    isHighlighted: Boolean = false,
    image: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = image,
    avatar: (@Composable () -> Unit)? = icon,
    badge: String? = null,
    cellDescription: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = cellDescription,
) {
    // Both line segments use the accent colour at 30% alpha.
    val lineColor = accentColor.copy(alpha = 0.3f)
    // height(IntrinsicSize.Min) gives the row the height of its tallest child. That is what lets
    // fillMaxHeight on the left column and weight(1f) on the lower segment stretch the line to the
    // height of the text column. alpha comes after background in the chain, so an inactive,
    // highlighted entry keeps its tint at full strength while its content is dimmed to 50%.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .background(if (isHighlighted) accentColor.copy(alpha = 0.1f) else Color.Transparent)
            .padding(horizontal = 16.dp)
            .alpha(if (isActive) 1f else 0.5f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The left column fills the row's height and centres the segments and the icon on one
        // vertical axis.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The upper segment is a fixed 12 dp tall. For the first entry it is transparent but
            // keeps its space, so the icon stays at the same height in every entry.
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(12.dp)
                    .background(if (isFirst) Color.Transparent else lineColor),
            )
            // Through the default chain, avatar falls back to icon and icon falls back to image.
            // Passing only icon therefore fills the slot, while an explicit avatar overrides both.
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                // Without any image, a 12 dp accent square with 6 dp corners is drawn, which makes
                // it a dot.
                if (avatar != null) {
                    avatar()
                } else {
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(accentColor, RoundedCornerShape(6.dp)),
                    )
                }
                // The badge is aligned to the slot's top-end corner and shifted 6 dp right and 6
                // dp up, so it sticks out past the slot.
                if (badge != null) {
                    UnreadBadge(
                        text = badge,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 6.dp, y = (-6).dp),
                    )
                }
            }
            // weight(1f) gives this segment all the column height left over. For the last entry it
            // is transparent, so the line ends at the icon.
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .weight(1f)
                    .background(if (isLast) Color.Transparent else lineColor),
            )
        }
        // The text column takes the rest of the row width. Its 12 dp top padding matches the upper
        // segment, so the caption starts level with the top of the icon slot.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // text falls back to caption; if both are null, no caption line is drawn.
            if (text != null) {
                Text(
                    text = text,
                    color = accentColor,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // The line lists the owner first, then the date. Owner "X" and date "Y" give "X, Y";
            // when only one is set, it appears alone; when neither is set, the line is left out.
            if (datetime != null || ownerName != null) {
                Text(
                    text = listOfNotNull(ownerName, datetime).joinToString(", "),
                    color = LocalContentColor.current.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    lineHeight = 14.sp,
                )
            }
            // The Spacer adds 2 dp on top of the 6 dp spacing, so the content sits a little
            // further below the text.
            Spacer(modifier = Modifier.height(2.dp))
            // content falls back to cellDescription. The default empty lambda draws nothing, but
            // the spacer above it still takes its space.
            content()
        }
    }
}
