/*
 * Builds the main screen's header and its quick-action tiles with Jetpack Compose. The header puts
 * a cropped background image under a primary-colour gradient. On top it places a 56dp top-bar
 * spacer, an optional horizontal row of tiles, and a search field button. Each tile gets its
 * router from LocalPassportViewContext and passes clicks to it. A preview renders the header with
 * one sample action.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.QuickAction

@Composable
fun DgTwinHeaderView(actions: List<QuickAction>) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The background layer uses matchParentSize, so it takes the size of the Column beside it
        // and adds no height of its own. The header's height comes from its content alone.
        Box(modifier = Modifier.matchParentSize()) {
            Image(
                painter = painterResource(R.drawable.bg_dgtwin_main),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            // The gradient runs from half-transparent primary at the top to opaque primary at the
            // bottom, so the image shows through most near the top.
            val primaryColor = colorResource(R.color.colorPrimary)
            Box(
                Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                primaryColor.copy(alpha = .5f),
                                primaryColor
                            )
                        )
                    )
            )
        }

        // The status bar inset is added to the 16dp vertical padding, so the top gap is 16dp plus
        // the inset. This keeps the content below the system bar.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .statusBarsPadding()
        ) {

            // Top bar
            Box(Modifier.height(56.dp))

            // With an empty list, the title and the row are both skipped, and the search button
            // sits right under the top-bar spacer.
            if (actions.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "Популярные категории",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Content padding gives 16dp on every side of the tiles, and the outer 34dp bottom
                // padding adds more space before the search field.
                LazyRow(
                    modifier = Modifier
                        .padding(bottom = 34.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Ids serve as lazy-list keys, so they must be unique within the list, because
                    // lazy layouts reject duplicate keys.
                    items(actions, key = { it.id }) {
                        DgTwinQuickAction(it)
                    }
                }
            }

            Box(Modifier.padding(horizontal = 16.dp)) {
                DgTwinSearchFieldButton("Поиск по разделам")
            }
        }
    }
}

@Composable
fun DgTwinQuickAction(action: QuickAction) {
    // The router may be null, and then the safe call makes a tap do nothing.
    val router = LocalPassportViewContext.current.router
    Box(
        Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { router?.onQuickActionClick(action) }
    ) {
        // The image and its 50% primary scrim are drawn only when a URL is present. Without one,
        // the tile shows just the title in its clipped 120dp box.
        action.image?.url?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            Box(Modifier
                .matchParentSize()
                .background(
                    colorResource(R.color.colorPrimary)
                        .copy(alpha = .5f)
                )
            )
        }

        // A null title leaves the tile without text; otherwise the text spans the tile's width at
        // its bottom edge.
        action.title?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(6.dp)
                    .align(Alignment.BottomCenter),
                text = it,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Preview
@Composable
fun DgTwinMainScreenPreview() {
    // This sample action carries an id and a title but no image, so the preview shows the
    // text-only tile.
    DgTwinHeaderView(listOf(QuickAction("1", "Test", null, null, null, null, null, 0)))
}
