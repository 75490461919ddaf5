/*
 * Shows a horizontally scrolling strip of up to ten news articles for one city, with a spinner
 * while loading and a retry panel on failure. The composable maps the type string to an article
 * class, gets a watcher component from the entity in LocalEntity, and asks it for data using
 * cached, city and count parameters. The watcher's result, loading flag and error are merged into
 * one value that AnimatedContent switches on. Tapping a card navigates through LocalMainContent to
 * the details screen for that type and article id.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlin.math.roundToInt
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.navigation.ArticleDetailsScreen
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
public fun NewsWidget(
    cityId: Long,
    articleType: String,
    itemWidth: Dp = 169.dp,
    itemHeight: Dp = 150.dp
) {
    // checkNotNull throws IllegalStateException when no entity is provided, so the widget must sit
    // under a provider of LocalEntity.
    val entity = checkNotNull(LocalEntity.current)
    // Only "city" and "administration" are accepted; any other string throws during composition,
    // and the same string is later passed to ArticleDetailsScreen.
    val articleClass = when (articleType) {
        "city" -> CityNewsArticle::class
        "administration" -> AdministrationArticle::class
        else -> error("Unknown article type: $articleType")
    }
    val component = entity.getWatcherComponent(articleClass)
    // Keyed on cityId, so the same parameter list is kept across recompositions and is rebuilt
    // only when the city changes.
    val loadParameters = remember(cityId) {
        listOf(
            Cached,
            CityId(cityId),
            Count(10)
        )
    }
    val watcher = component.get(loadParameters)
    // The loaded items, true while loading, otherwise the load error
    val state = watcher.result?.items ?: if (watcher.loading) true else watcher.error
    val mainContent = LocalMainContent.current
    // Loaded items take precedence even while a reload is running. If there is no result, no
    // loading and no error, the state is null and matches no branch below, leaving an empty area
    // at least itemHeight tall.
    AnimatedContent(
        state,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = itemHeight),
        contentAlignment = Alignment.Center
    ) { state ->
        when (state) {
            is Boolean -> {
                // The spinner box uses the card height, so the widget keeps about the same height
                // as the loaded row.
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp),
                    )
                }
            }

            is Throwable -> {
                // A bound reference to loadAll, remembered per component so the retry callback
                // stays the same object between recompositions.
                val retry = remember(component) { component::loadAll }
                ErrorMessagePanel(
                    error = state,
                    onRetry = retry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                )
            }

            is List<*> -> {
                // The cast is unchecked, so the watcher for the chosen class must return Article
                // items.
                val articles = state as List<Article>
                // Converts the card width to whole pixels so the image URL and decode size match
                // the on-screen width, e.g. 169.dp at density 2.0 gives 338 px.
                val itemWidthPx = with(LocalDensity.current) { itemWidth.toPx().roundToInt() }
                LazyRow(
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Article ids serve as item keys and must be unique within the list, since
                    // LazyRow rejects duplicate keys.
                    items(articles, key = { it.id }) { article ->
                        Column(
                            modifier = Modifier
                                .clickable {
                                    // When no main content is provided, mainContent is null and
                                    // the tap does nothing.
                                    mainContent?.navigate(ArticleDetailsScreen(articleType, article.id))
                                }
                                .size(itemWidth, itemHeight),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            val context = LocalContext.current
                            // Rebuilt only when the context or preview image changes; a null
                            // preview image gives a null model, so no picture is loaded.
                            val previewImageRequest = remember(context, article.previewImage) {
                                article.previewImage?.let {
                                    ImageRequest.Builder(context)
                                        .data(makeResizedImageUrl(it, itemWidthPx))
                                        .size(itemWidthPx)
                                        .build()
                                }
                            }
                            // Image and title each have weight 1f, so they split the height left
                            // after the 10.dp gap; a 150.dp card gives each 70.dp.
                            AsyncImage(
                                model = previewImageRequest,
                                contentDescription = null,
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(MaterialTheme.shapes.small),
                                contentScale = ContentScale.Crop,
                            )
                            // The title is limited to its half of the card, and text that does not
                            // fit is cut with an ellipsis.
                            Text(
                                text = article.title,
                                modifier = Modifier
                                    .weight(1f),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 19.sp,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }
    }
}
