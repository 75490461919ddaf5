/*
 * Renders a horizontally scrolling row of fixed-size tiles, one per quick action. Each tile shows
 * an optional cropped image under a half-transparent tint and an optional white title at the
 * bottom. A tap on a tile hands that tile's action back to the caller. The row keeps no state of
 * its own and redraws from the list it is given.
 */
package ru.velvebex.mh.investment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.velvebex.mh.R
import ru.velvebex.mh.investment.model.InvestmentMainPage

@Composable
fun InvestmentQuickActions(
    actions: List<InvestmentMainPage.QuickAction>,
    onActionClick: (InvestmentMainPage.QuickAction) -> Unit
) {
    // The bottom padding is 40dp, while the other sides are 16dp.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are addressed by position with no keys, so a tile's identity follows its index in
        // the list.
        items(actions.size) { index ->
            val action = actions[index]
            // The lambda captures this tile's action, so the shared callback learns which tile was
            // tapped.
            QuickAction(action) {
                onActionClick(action)
            }
        }
    }
}

@Composable
private fun QuickAction(action: InvestmentMainPage.QuickAction, onClick: () -> Unit) {
    // Clipping comes before clickable, so both the image and the press ripple stay inside the
    // rounded 104dp square.
    Box(
        modifier = Modifier
            .size(104.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The tint is drawn only when an image URL exists. A null image or URL leaves the tile
        // with no background.
        action.image?.url?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // Tinted overlay so the title stays readable over the image
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.colorPrimary).copy(alpha = 0.5f))
                    .matchParentSize()
            )
        }
        // A BottomCenter alignment overrides the box's TopStart default, so the title sits at the
        // bottom edge. A null title leaves the tile without text.
        action.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .align(Alignment.BottomCenter),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
