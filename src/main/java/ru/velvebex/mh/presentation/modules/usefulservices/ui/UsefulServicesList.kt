/*
 * Builds a scrollable screen of external links from a DataSource.State: a header, one card per
 * link, then a loading spinner or an error message. A TopAppBar is drawn over the list inside a
 * Box, and its background fades in as the list scrolls. The list state is shared between the
 * LazyColumn and the app bar's alpha. Clicks and retries go out through callbacks. A preview
 * builds sample data and a filters model.
 */
package ru.velvebex.mh.presentation.modules.usefulservices.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.data.model.presentation.config.ExternalLink
import ru.velvebex.mh.data.model.presentation.config.QuickCommand
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.compose.DgTwinFiltersRow
import ru.velvebex.mh.dgtwin.view.compose.DgTwinFiltersScaffold
import ru.velvebex.mh.dgtwin.view.compose.ErrorMessage
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

@Composable
fun UsefulServicesList(
    title: String,
    description: AnnotatedString,
    services: DataSource.State<List<ExternalLink>>,
    model: FiltersViewModel?,
    onClickBack: () -> Unit,
    onClickItem: (ExternalLink) -> Unit,
    onRetry: () -> Unit
) {
    // One state object drives both the LazyColumn's scrolling and the isAtTop check, so the app
    // bar reacts to this list's own position.
    val listState = rememberLazyListState()
    // derivedStateOf changes only when the boolean flips, not on every pixel of scroll. Index 0
    // with offset 0 is true, and a 1px scroll makes it false.
    val isAtTop by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        }
    }
    // The app bar is transparent at the top of the list and becomes opaque once scrolled
    val containerAlpha by animateFloatAsState(if (isAtTop) 0f else 1f)
    // The Box background and the app bar use the same colour, so at alpha 0 the bar blends into
    // the screen and only its title and icon show.
    val primaryColor = colorResource(id = R.color.colorPrimary)
    // The TopAppBar comes after the LazyColumn in this Box, so it is drawn on top of the list.
    Box(
        modifier = Modifier
            .background(primaryColor)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            // The header is the first item, so it scrolls away with the cards. Its count is passed
            // only when data is non-null.
            item(key = "__header") {
                UsefulServiceHeader(description, model, services.data?.size)
            }
            services.data?.let {
                // Each card's click reports the ExternalLink at the same position in the data
                // list.
                items(it.size) { index ->
                    val link = it[index]
                    UsefulServiceCard(link) {
                        onClickItem(link)
                    }
                }
            }
            // Loading is checked first. While it is true, any error is hidden, and existing cards
            // stay visible above the spinner.
            if (services.loading) {
                item(key = "__loading") {
                    CircularProgressIndicator()
                }
            } else {
                // The error item only appears when loading is false and error is non-null. It is
                // placed after any cards already loaded.
                services.error?.let {
                    item(key = "__error") {
                        ErrorMessage(it, onRetry = onRetry)
                    }
                }
            }
        }
        TopAppBar(
            title = { Text(title, maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = onClickBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = primaryColor.copy(alpha = containerAlpha),
                titleContentColor = Color.White
            )
        )
    }
}

@Composable
private fun UsefulServiceHeader(
    description: AnnotatedString,
    model: FiltersViewModel?,
    size: Int?
) {
    // The image box and the Column are stacked in one Box, so the text is drawn over the picture.
    // The image box is capped at 180dp, but the Column can grow past it.
    Box(modifier = Modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(0.dp, 180.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.bg_external_links),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            val primaryColor = colorResource(id = R.color.colorPrimary)
            // matchParentSize makes the gradient cover exactly the cropped image. It goes from
            // half-transparent primary at the top to solid primary at the bottom, so the image
            // fades into the screen background.
            Box(
                Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            colorStops = arrayOf(
                                0.0f to primaryColor.copy(alpha = 0.5f),
                                1f to primaryColor
                            )
                        )
                    )
            )
        }
        // statusBarsPadding plus 72dp top padding pushes the text below the app bar that overlays
        // the list.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 72.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                description,
                Modifier.padding(vertical = 0.dp, horizontal = 16.dp),
                color = Color.White,
                fontSize = 14.sp
            )
            // The filters row is left out when no FiltersViewModel is given.
            if (model != null) {
                DgTwinFiltersRow(model)
            }
            // Null size means no data yet, so the count line is skipped. An empty list still shows
            // a count of 0.
            size?.let {
                Text(
                    "Всего сервисов: $size",
                    Modifier.padding(vertical = 0.dp, horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The whole card is one clickable Surface. Its children have no click handlers of their own.
 */
@Composable
private fun UsefulServiceCard(link: ExternalLink, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White
    ) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The aspect ratio reserves the image area even when there is no image URL. For
            // example, a 340dp width gives about 242dp of height.
            Box(
                modifier = Modifier
                    .aspectRatio(1.4039216f)
                    .clip(RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The tag badge sits inside this let, so a link with a tag but no image URL shows
                // no badge.
                link.image?.url?.let {
                    // The URL passed is the result of makeResizedImageUrl(340), not the raw image
                    // URL.
                    AsyncImage(
                        model = it.makeResizedImageUrl(340),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.matchParentSize()
                    )
                    // The badge comes after the image in the Box, so it is drawn over the image's
                    // top-left corner. The outer 16dp padding keeps it off the edge, and the inner
                    // padding sits inside the pill background. RoundedCornerShape(50) is
                    // percent-based, which rounds the ends fully.
                    link.tag?.let { tag ->
                        Text(
                            tag.uppercase(),
                            modifier = Modifier
                                .padding(16.dp)
                                .background(
                                    colorResource(id = R.color.colorAccent),
                                    shape = RoundedCornerShape(50)
                                )
                                .padding(horizontal = 15.dp, vertical = 5.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            // A null title leaves no gap apart from the Column's spacing.
            link.title?.let {
                Text(
                    it,
                    color = colorResource(id = R.color.text_normal),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            val accentColor = colorResource(id = R.color.colorAccent)
            // This label only looks like a button. Taps on it are handled by the card's Surface.
            Text(
                "Перейти на сайт",
                modifier = Modifier
                    .defaultMinSize(minHeight = 40.dp)
                    .background(
                        color = accentColor.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(vertical = 10.dp, horizontal = 24.dp),
                color = accentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The preview shows the list with data, the loading flag and a filters row all at once.
 */
@Composable
@Preview
private fun UsefulServicesListPreview() {
    // Ten sample links differ only in their index, and the loading flag is true, so the preview
    // shows cards followed by a spinner.
    val state = DataSource.State(
        (0 until 10).map { index ->
            ExternalLink(
                "Познакомьтесь с всероссийским проектом для расширения кругозора",
                "Tag",
                "http://placekitten.com/170/127",
                index,
                null,
                QuickCommand.Image(null, "http://placekitten.com/170/127"),
            )
        },
        null,
        true,
        0L
    )

    // One filter with four options is enough to make the header draw DgTwinFiltersRow.
    val model = FiltersViewModel()
    model.updateFilters(
        listOf(
            Category.Page.Filter(
                id = "123",
                type = "1",
                label = "Направление",
                options = linkedMapOf(
                    "1" to "Вверх",
                    "2" to "Вниз",
                    "3" to "Вправо",
                    "4" to "Влево"
                )
            )
        )
    )
    val description =
        AnnotatedString("Представляем вашему вниманию подборку различных ресурсов. В ней вы найдете полезные  ссылки по различным направлениям: госуслуги, досуг, образование и многое другое.")
    // The scaffold and the list get the same model, so filter state shown in the header belongs to
    // the scaffold's view model.
    DgTwinFiltersScaffold(viewModel = model) {
        UsefulServicesList(
            "Полезные сервисы", description, state, model,
            onClickBack = {}, onClickItem = {}, onRetry = {})
    }
}
