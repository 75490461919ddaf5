/*
 * Shows the details of one article: ArticleDetailsScreenContent takes an article passed in or
 * loads one by id through a query watcher, and wraps the body in a top bar, pull-to-refresh, a
 * loading spinner and an error panel. ArticleDetailsView turns the article into EditorJs blocks
 * off the main thread. It places a header, those blocks and a footer in one LazyColumn whose
 * arrangement pins the footer to the bottom when content is short. Taps on the header image send
 * the image and the body's images to the delegate. The footer scrolls back to the top or toggles a
 * like through the article repository registry.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.currentKoinScope
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.Image
import ru.velvebex.mh.shared.editorjs.data.getAllImageFiles
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.editorjs.ui.editorJs
import ru.velvebex.mh.shared.module.article.ArticleModuleName
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.module.article.data.ArticleContent
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_favorite_gray_18dp
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime
import ru.velvebex.mh.shared.util.makeResizedImageUrl
import ru.velvebex.mh.shared.viewmodel.rememberQueryWatcher

// Lays items out from the top and pushes the last item down by the free space left over.
internal val ListLastItemBottomArrangement = object : Arrangement.Vertical {
    // Worked example: totalSize 1000 and sizes [200, 300, 100] give totalHeight 600 and a gap of
    // 400, so the positions are 0, 200 and 500 + 400 = 900, and the last item ends exactly at
    // 1000. A single item of 100 is placed at 900. An empty sizes array writes nothing.
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        var totalHeight = 0
        sizes.forEach {
            totalHeight += it
        }
        // Clamping to zero matters when the items are taller than the viewport. Without it the gap
        // would be negative and the last item would move up over the one before it.
        val height = (totalSize - totalHeight).coerceAtLeast(0)
        var position = 0
        // Only items before the last one advance position. The last item is placed after the sum
        // of the earlier heights plus the whole leftover gap.
        sizes.forEachIndexed { index, itemHeight ->
            if (index == sizes.lastIndex) {
                outPositions[index] = position + height
            } else {
                outPositions[index] = position
                position += itemHeight
            }
        }
    }
}

@Composable
fun ArticleDetailsScreenContent(
    onDismissRequest: () -> Unit,
    onShareRequest: (String) -> Unit,
    delegate: EditorJsDelegate?,
    id: Long,
    type: KClass<out ArticleContent>,
    content: ArticleContent?,
) {
    // remember(id) passes the same parameter list while id is unchanged and builds a new one only
    // when id changes.
    val watcher = rememberQueryWatcher(type, remember(id) { listOf(LongId(id)) })
    val queryWatcherState = watcher.state
    // An article passed in as content wins over the loaded one. The watcher is still created and
    // queried either way, and only the first loaded item is used.
    val article = content ?: queryWatcherState.value.result?.items?.firstOrNull()

    // This is true only while a load started by pull-to-refresh is running. It decides which of
    // the two progress indicators is shown.
    val refreshing = remember {
        mutableStateOf(false)
    }
    val loading = queryWatcherState.value.loading
    // This runs each time loading changes. When a load ends it clears the refresh flag, so the
    // next load that is not started by a pull shows the centered spinner again.
    LaunchedEffect(loading) {
        if (!loading) {
            refreshing.value = false
        }
    }

    // The title shows a city news article's category title, falling back to its own title. Other
    // articles show their title, and the title is empty while nothing has loaded.
    Scaffold(
        Modifier.fillMaxSize(),
        containerColor = localColorTheme.current.screenBackground,
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        (article as? CityNewsArticleContent)?.let { it.category?.title ?: it.title }
                            ?: article?.title ?: "",
                        fontSize = 20.sp,
                        lineHeight = 25.sp,
                        fontWeight = FontWeight.W600,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onDismissRequest) {
                        Icon(
                            Icons.Rounded.Close,
                            contentDescription = null,
                        )
                    }
                },
                actions = {
                    article?.let {
                        // The URL is copied into a local so the null check smart-casts it for the
                        // click lambda. The share button appears only when an article exists and
                        // has a URL.
                        val cannotShare = it.shareUrl
                        if (cannotShare != null) {
                            IconButton(onClick = { onShareRequest(cannotShare) }) {
                                Icon(
                                    Icons.Rounded.Share,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                },
            )
        },
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = refreshing.value && queryWatcherState.value.loading,
            onRefresh = {
                refreshing.value = true
                watcher.retry()
            },
            Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()),
            state = rememberPullToRefreshState(),
        ) {
            // The pull indicator covers refreshes the user started. Every other load, including
            // the error panel's retry, shows this centered spinner instead.
            if (queryWatcherState.value.loading && !refreshing.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

            // An error takes precedence: while it is set, the article is not drawn, even one
            // passed in as content.
            queryWatcherState.value.error?.let { errorMessage ->
                ErrorMessagePanel(
                    errorMessage,
                    onRetry = watcher::retry,
                    modifier = Modifier.align(Alignment.Center),
                )
            } ?: run {
                // With no error and no article yet, only the spinner above is visible.
                if (article != null) {
                    ArticleDetailsView(delegate, article)
                }
            }
        }
    }
}

@Composable
fun ArticleDetailsView(delegate: EditorJsDelegate?, article: ArticleContent) {
    // This stays null until the background conversion finishes. Until then the list holds only the
    // header and footer.
    val editorJs = remember {
        mutableStateOf<EditorJs?>(null)
    }

    val accent = localColorTheme.current.accent
    val cardBackground = localColorTheme.current.cardBackground

    // The accent color and the absence of underline are passed to the conversion below as the text
    // style.
    val style = remember {
        SpanStyle(
            color = accent,
            textDecoration = TextDecoration.None,
        )
    }
    // The conversion is keyed on the article, so a new article object starts a fresh conversion on
    // Dispatchers.Default. The previous run is cancelled if it is still going.
    LaunchedEffect(article) {
        editorJs.value = withContext(Dispatchers.Default) {
            article.editorJs(style, cardBackground)
        }
    }

    // The registry is looked up in the current Koin scope under the ArticleModuleName qualifier
    // and remembered per scope. The cast throws ClassCastException if a registry of another type
    // is registered there.
    val repositoryRegistryType = named(ArticleModuleName)
    val koinScope = currentKoinScope()
    val repositoryRegistry = remember(repositoryRegistryType, koinScope) {
        koinScope.get<RepositoryRegistry>(qualifier = repositoryRegistryType)
    } as ArticleRepositoryRegistry
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Box {
        // This card-colored layer sits behind the list starting 16dp down. The area beside the
        // header's rounded top corners shows the screen background. Everything lower, including
        // the gap the arrangement leaves before the footer, shows the card color.
        Box(
            Modifier
                .matchParentSize()
                .padding(top = 16.dp)
                .background(color = cardBackground, shape = RectangleShape),
        )
        // ListLastItemBottomArrangement keeps the footer at the bottom of the viewport when the
        // header and body are shorter than the screen.
        LazyColumn(
            Modifier.fillMaxSize(),
            state = lazyListState,
            verticalArrangement = ListLastItemBottomArrangement,
        ) {
            // The header and footer use fixed keys. Keys of the body items added by editorJs must
            // differ from these, because LazyColumn keys must be unique.
            item(key = "__header") {
                val header = article
                // The tapped preview image goes first, followed by every image file in the body. A
                // body with two images gives a list of three with the preview at index 0. Before
                // conversion finishes the list holds only the preview, and with no delegate the
                // tap does nothing.
                ArticleHeaderView(header) { imageUrl ->
                    val image = Image.ImageFile(imageUrl)
                    val allImages = editorJs.value?.getAllImageFiles() ?: emptyList()
                    val images = allImages.toMutableList().apply {
                        add(0, image)
                    }
                    delegate?.onImageClick(image, images)
                }
            }
            // Body items are emitted only once the conversion has produced a result.
            editorJs.value?.let {
                editorJs(it, delegate, cardBackground)
            }
            item(key = "__footer") {
                // The bottom safe-drawing inset pads the footer so its buttons stay clear of the
                // system bars.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
                ) {
                    ArticleFooterView(
                        article.favoriteCount,
                        article.isFavorite,
                        onScrollToTop = {
                            coroutineScope.launch {
                                // Index 0 is the header item.
                                lazyListState.animateScrollToItem(0)
                            }
                        },
                        onFavoriteClick = {
                            coroutineScope.launch {
                                // The toggle runs in this composable's coroutine scope and is
                                // cancelled if the view leaves composition. The count and state
                                // shown come from the article, so they change only when a new
                                // article is passed in.
                                toggleArticleLike(repositoryRegistry, article)
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun ArticleHeaderView(
    content: ArticleContent,
    onImageClick: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                localColorTheme.current.cardBackground,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ),
    ) {
        Box(Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp)) {
            // The preview is shown only when showPreviewImage is set, previewImage is non-null and
            // makeResizedImageUrl returns a URL for width 600. The click reports the original
            // previewImage, not the resized URL.
            val previewImage = if (content.showPreviewImage) {
                content.previewImage
            } else {
                null
            }
            if (previewImage != null) {
                val imageUrl = makeResizedImageUrl(previewImage, 600)
                if (imageUrl != null) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(15.dp))
                            .clickable {
                                onImageClick(previewImage)
                            },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // Box stacks its children at the top-start corner, so the category pill is drawn over
            // the top-left of the preview image.
            if (content is CityNewsArticleContent) {
                val category = content.category
                if (category != null) {
                    Text(
                        category.title.uppercase(),
                        Modifier
                            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                            .background(localColorTheme.current.accent, RoundedCornerShape(50))
                            .padding(horizontal = 15.dp, vertical = 5.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        lineHeight = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        Row(
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The date is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
            // Remembering by date reformats only when the date changes.
            Text(
                remember(content.date) { formatSimpleDateTime(content.date * 1000) },
                Modifier.alignByBaseline(),
                color = localColorTheme.current.secondaryText,
                fontSize = 14.sp,
            )
            // The archive label is shown only for administration articles with isArchive set.
            if (content is AdministrationArticleContent && content.isArchive) {
                Text(
                    "Архивное",
                    Modifier
                        .background(
                            localColorTheme.current.secondaryText,
                            RoundedCornerShape(50),
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp)
                        .alignByBaseline(),
                    color = localColorTheme.current.onAccent,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                )
            }
        }
        Text(
            content.title,
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = localColorTheme.current.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun ColumnScope.ArticleFooterView(
    favoriteCount: Int,
    favorite: Boolean,
    onScrollToTop: () -> Unit,
    onFavoriteClick: () -> Unit,
) {
    // The divider separates the footer from the article body above it.
    HorizontalDivider(Modifier.padding(top = 16.dp))
    // This fixed gray is not taken from the color theme. It tints the favorite icon and count when
    // the article is not a favorite.
    val inactiveColor = Color(0xFFAAAAAA)
    val accent = localColorTheme.current.accent
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(
            onScrollToTop,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                "Вернуться вверх",
                color = accent,
                fontSize = 15.sp,
                letterSpacing = 0.25.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // The weighted spacer takes all remaining width, which pushes the favorite button to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        TextButton(
            onFavoriteClick,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // The same tint is used for the icon and the count, so both switch together with the
            // favorite state.
            val tint = if (favorite) {
                accent
            } else {
                inactiveColor
            }

            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                Icon(
                    painterResource(Res.drawable.ic_favorite_gray_18dp),
                    contentDescription = null,
                    tint = tint,
                    modifier = Modifier.padding(top = 1.dp),
                )
                // The count is hidden when it is zero or negative, leaving only the icon.
                if (favoriteCount > 0) {
                    Text(
                        favoriteCount.toString(),
                        color = tint,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}
