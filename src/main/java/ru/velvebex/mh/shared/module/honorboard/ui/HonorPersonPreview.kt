/*
 * Renders one honor-board person as a clickable rounded card, with a cropped photo on the left and
 * the name, position and a fixed label stacked beside it. Colors come from the current theme
 * composition local.
 */
package ru.velvebex.mh.shared.module.honorboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
fun HonorPersonPreview(
    person: HonorPerson,
    onClick: () -> Unit,
) {
    val theme = localColorTheme.current
    // The whole card is the click target, and onClick is passed straight through.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.primaryText,
    ) {
        // IntrinsicSize.Max sizes the row to its tallest child, which gives the column a bounded
        // height so fillMaxHeight and the weighted text below can work.
        Row(
            modifier = Modifier.padding(end = 16.dp).height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The row has only end padding, so the image touches the card's left and bottom edges.
            // At 137dp wide, the ratio gives a height near 200dp (137 / 0.6856369). A null
            // description hides it from accessibility services.
            AsyncImage(
                model = person.previewImage,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Bottom).width(137.dp).aspectRatio(0.6856369f),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.padding(vertical = 16.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = person.fio,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                )
                // A null position becomes an empty string, and weight(1f) lets this text take the
                // spare height, pushing the last label to the column's bottom.
                Text(
                    text = person.position ?: "",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                )
                // Fixed label in the quaternary text color, with the click handled by the
                // surrounding Surface.
                Text(
                    text = "Подробнее",
                    color = theme.quaternaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 15.sp,
                )
            }
        }
    }
}
