/*
 * Shows one honor-board person as a scrollable page built from a single HonorPerson, with photo,
 * name, position and a tinted description block. The accent color comes from LocalColorTheme, and
 * the block's tint comes from the surrounding content color. The name, position and description
 * each show only when non-blank.
 */
package ru.velvebex.mh.shared.module.honorboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * contentPadding goes to the LazyColumn instead of a modifier, so it pads the scrolling content
 * rather than the list's bounds.
 */
@Composable
fun HonorPersonDetails(
    person: HonorPerson,
    contentPadding: PaddingValues
) {
    // Read once in composable scope and captured by the item below, where only its accent color is
    // used.
    val theme = LocalColorTheme.current

    // The list has just one item, so it serves mainly as a scroll container for the whole page.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding
    ) {
        // A fixed key identifies the only item, so its state stays tied to it across
        // recompositions.
        item(
            key = "__header"
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null contentDescription makes accessibility services skip the photo, and
                // FillWidth lets the image's aspect ratio set its height.
                AsyncImage(
                    model = person.previewImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.FillWidth
                )
                // A blank field adds no child, so spacedBy leaves no empty 16dp gap for it.
                if (person.fio.isNotBlank()) {
                    Text(
                        text = person.fio,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 32.sp
                    )
                }
                if (!person.position.isNullOrBlank()) {
                    Text(
                        text = person.position,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 17.sp
                    )
                }
                // The fill is the current content color at 15% alpha, so it follows whatever
                // content color the surroundings provide.
                if (!person.description.isNullOrBlank()) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        color = LocalContentColor.current.copy(alpha = 0.15f)
                    ) {
                        // Accent stripe on the left, stretched to the text height
                        Box(
                            modifier = Modifier.height(IntrinsicSize.Max)
                        ) {
                            // fillMaxHeight resolves against the parent's intrinsic height, which
                            // the padded text sets.
                            Box(
                                modifier = Modifier
                                    .background(theme.accent)
                                    .width(6.dp)
                                    .fillMaxHeight()
                            )
                            // The Box stacks its children, so this 16dp padding is what keeps the
                            // text clear of the 6dp stripe.
                            Text(
                                text = person.description,
                                modifier = Modifier.padding(16.dp),
                                fontSize = 14.sp,
                                lineHeight = 17.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
