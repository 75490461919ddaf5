/*
 * Shows a horizontally scrolling row of link cards, loaded through a watcher component taken from
 * the current local entity. ExternalLinksWidget reads the component's state and reduces it to one
 * value: a list, a loading flag or an error. It then animates between the card row, a progress
 * spinner and an error panel that can retry. ExternalLinksRow puts each link in a fixed-size
 * ExternalLinkCard filled by ExternalLinkItem, then adds a trailing card built from
 * ExternalLinkMoreItem.
 */
package ru.velvebex.mh.shared.module.externallinks.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.localEntity
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_arrow_right_long
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun ExternalLinksWidget(
    width: Dp = 190.dp,
    height: Dp = 275.dp
) {
    // checkNotNull throws IllegalStateException when localEntity provides no entity, so this
    // widget must be composed under a provider of one.
    val component = checkNotNull(localEntity.current).getWatcherComponent(ExternalLink::class)
    // remember keeps the same parameter list instance across recompositions, so component.get
    // receives an identical argument each time.
    val loadAllData = remember { listOf(Cached) }
    val state = component.get(loadAllData)
    // The loaded links, true while loading, or the load error
    val items = state.result?.items ?: if (state.loading) true else state.error

    // If the result has no items, loading is false and error is null, the target is null. No when
    // branch matches, and the slot shows nothing. AnimatedContent compares targets by equality, so
    // a new list with equal contents does not start a transition.
    AnimatedContent(
        modifier = Modifier.fillMaxWidth(),
        targetState = items
    ) { data ->
        when (data) {
            is List<*> -> ExternalLinksRow(data as List<ExternalLink>, width, height)

            is Boolean -> {
                // The padding and height match the row's content padding and the card height, so
                // the spinner takes about the same space as the cards that replace it.
                Box(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                        .fillMaxWidth()
                        .height(height), contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }

            is Throwable -> {
                // component::loadAll is passed as the retry action for the shown error.
                ErrorMessagePanel(
                    data,
                    component::loadAll,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun ExternalLinksRow(externalLinks: List<ExternalLink>, width: Dp, height: Dp) {
    val lazyListState = rememberLazyListState()
    // The snap fling behaviour shares lazyListState with the row, so a fling settles with an item
    // aligned instead of stopping midway.
    LazyRow(
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState)
    ) {
        // No key is given, so link cards are tracked by position; the trailing card has the fixed
        // key "__more".
        items(
            items = externalLinks
        ) {
            ExternalLinkCard(
                onClick = {},
                modifier = Modifier.size(width, height)
            ) {
                ExternalLinkItem(it, width)
            }
        }
        item("__more") {
            ExternalLinkCard(
                onClick = {},
                modifier = Modifier.size(width, height)
            ) {
                ExternalLinkMoreItem()
            }
        }
    }
}

@Composable
private fun ExternalLinkCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Passing onClick makes the whole Surface clickable. The card colour comes from the theme's
    // cardBackground.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        color = localColorTheme.current.cardBackground,
        content = content
    )
}

@Composable
private fun ExternalLinkItem(link: ExternalLink, width: Dp) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image width in pixels is the card width minus the 10.dp padding on each side. For
        // example, 190.dp at density 2 gives 170.dp, which is 340 px.
        val imageWidth = with(LocalDensity.current) { (width - 20.dp).roundToPx() }
        val context = LocalContext.current
        // The request is rebuilt only when the context or the URL changes. With no image URL the
        // model is null.
        val imageRequest = remember(context, link.image?.url) {
            link.image?.url?.let {
                // The same pixel width goes both into the resized URL and into size(), so the
                // fetched and decoded image match the slot.
                ImageRequest.Builder(context)
                    .data(makeResizedImageUrl(it, imageWidth))
                    .size(imageWidth)
                    .build()
            }
        }
        // aspectRatio sets height to width divided by 1.3385826, so a 170.dp wide image is about
        // 127.dp tall. Crop fills that box.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1.3385826f)
                .clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the title the leftover column height, which keeps the arrow at the
        // bottom and ellipsizes long titles. A null title drops the text, and the arrow then
        // follows the image.
        link.title?.let {
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis
            )
        }
        // RoundedCornerShape(50) rounds corners by 50 percent, so the accent background behind the
        // arrow forms a pill.
        Image(
            painter = painterResource(Res.drawable.ic_arrow_right_long),
            contentDescription = null,
            modifier = Modifier
                .background(localColorTheme.current.accent, RoundedCornerShape(50))
                .padding(horizontal = 12.dp, vertical = 5.dp)
        )
    }
}

@Composable
internal fun ExternalLinkMoreItem() {
    // Surface passes its minimum size constraints to its content, so this Box fills the card and
    // centres the column within it.
    Box(
        modifier = Modifier.padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_right_long),
                contentDescription = null,
                tint = localColorTheme.current.accent
            )
            // The caption is a fixed string literal and does not come from the resource bundle.
            Text(
                text = "Смотреть всё",
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}
