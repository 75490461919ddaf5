/*
 * Builds the investment main screen. The outer screen picks the loaded page, an error message or a
 * spinner. The page itself is a lazy list of optional sections under a top bar drawn over a
 * backdrop image. Scroll position drives one shared flag that fades the backdrop out and the bar
 * colour in. Every user action leaves through a callback, and the directory section always shows
 * its kinds in a fixed order.
 */
package ru.velvebex.mh.investment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.google.gson.GsonBuilder
import java.io.File
import ru.velvebex.mh.dgtwin.view.compose.ErrorMessage
import ru.velvebex.mh.investment.model.DirectoryId
import ru.velvebex.mh.investment.model.InvestmentMainPage

/**
 * Fixed heading and intro text followed by 16 dp of space. The LazyItemScope receiver means it can
 * only be called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.InvestmentHeaderItem() {
    InvestmentHeaderText(
        "База знаний",
        "Для нас каждый предприниматель – это творец истории успеха, строящий свое дело с мечтой и трудом. Мы гордимся тем, что наше малое и среднее предпринимательство является двигателем нашего экономического развития.",
    )
    Spacer(Modifier.height(16.dp))
}

/**
 * Draws the back-arrow drawable without a content description.
 */
@Composable
fun InvestmentMainBackIcon() {
    Icon(painterResource(R.drawable.ic_arrow_back), null)
}

/**
 * Data and error are checked independently inside one Box. If both are non-null, the error message
 * is drawn on top of the page, and the spinner shows only when neither is present.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun InvestmentMainScreen(
    title: String,
    data: InvestmentMainPage?,
    error: Throwable?,
    onRetry: () -> Unit,
    onDirectoryClick: (DirectoryId) -> Unit,
    onContactClick: (url: String) -> Unit,
    onSlideButtonClick: (slide: InvestmentMainPage.NewsSlide) -> Unit,
    onActionClick: (action: InvestmentMainPage.QuickAction) -> Unit,
    onContentBlockClick: (block: InvestmentMainPage.ContentBlock) -> Unit,
    onMapButtonClick: (map: InvestmentMainPage.Map) -> Unit,
    onMapSlideClick: (url: InvestmentMainPage.Map.Slide) -> Unit,
    onBack: () -> Unit
) {
    Box(
        Modifier.background(colorResource(R.color.colorPrimary)),
        Alignment.TopStart
    ) {
        data?.let { data ->
            InvestmentMain(
                title = title,
                data = data,
                onDirectoryClick = onDirectoryClick,
                onContactClick = onContactClick,
                onSlideButtonClick = onSlideButtonClick,
                onActionClick = onActionClick,
                onContentBlockClick = onContentBlockClick,
                onMapButtonClick = onMapButtonClick,
                onMapSlideClick = onMapSlideClick,
                onBack = onBack
            )
        }
        error?.let { e ->
            ErrorMessage(e, onRetry = onRetry)
        }
        // The spinner is centred in the primary-coloured Box, so it covers the whole loading
        // state.
        if (data == null && error == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
    }
}

/**
 * A Box stacks three layers in order: the backdrop, the scrolling list, and the top bar. Because
 * the bar is declared last, it stays above the list content.
 */
@Composable
@Suppress("LongMethod")
fun InvestmentMain(
    title: String,
    data: InvestmentMainPage,
    onDirectoryClick: (DirectoryId) -> Unit,
    onContactClick: (url: String) -> Unit,
    onSlideButtonClick: (slide: InvestmentMainPage.NewsSlide) -> Unit,
    onActionClick: (action: InvestmentMainPage.QuickAction) -> Unit,
    onContentBlockClick: (block: InvestmentMainPage.ContentBlock) -> Unit,
    onMapButtonClick: (map: InvestmentMainPage.Map) -> Unit,
    onMapSlideClick: (URL: InvestmentMainPage.Map.Slide) -> Unit,
    onBack: () -> Unit
) {
    Box {
        val lazyListState = rememberLazyListState()
        // derivedStateOf recomposes readers only when the boolean flips, not on every scroll
        // pixel. The flag is true while the first item is at the top and scrolled less than 16 px.
        // For example, an offset of 10 keeps the bar transparent and an offset of 20 makes it
        // opaque.
        val isTransparent by remember { derivedStateOf {
            lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset < 16
        }}
        // The backdrop is fully visible while the flag is true and fades to invisible once the
        // list scrolls past the threshold.
        val alpha by animateFloatAsState(if (isTransparent) 1f else 0f)
        Box(Modifier.alpha(alpha)) {
            Image(
                painter = painterResource(R.drawable.bg_dgtwin_main),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // The gradient runs from half-opaque primary to full primary, so the bottom of the
            // image blends into the screen background.
            Box(
                Modifier
                    .matchParentSize()
                    .background(Brush.verticalGradient(colorResource(R.color.colorPrimary).let {
                        listOf(it.copy(alpha = 0.5f), it)
                    }))
            )
        }
        // Content starts 80 dp plus the status bar height below the top, leaving room for the bar
        // drawn over it. With a 24 dp status bar, the first item starts 104 dp down.
        LazyColumn(
            state = lazyListState,
            contentPadding = WindowInsets.statusBars.asPaddingValues().let {
                // Inside run, calculateBottomPadding reads the navigation bar insets, while it
                // still holds the status bar insets used for the top.
                WindowInsets.navigationBars.asPaddingValues().run {
                    val extraTopPadding = 16.dp + 64.dp
                    val extraBottomPadding = 16.dp
                    PaddingValues(
                        start = 0.dp,
                        top = extraTopPadding + it.calculateTopPadding(),
                        end = 0.dp,
                        bottom = extraBottomPadding + calculateBottomPadding()
                    )
                }
            }
        ) {
            // Each section is added only when its data is present and non-empty, so a page with no
            // news starts directly with the quick actions.
            if (!data.newsSlides.isNullOrEmpty()) {
                item(key = "news") {
                    InvestmentNewsSlider(data.newsSlides, onSlideButtonClick)
                }
            }
            if (!data.quickCommandSlides.isNullOrEmpty()) {
                item(key = "actions") {
                    // The heading and the quick actions share one item, so they scroll and recycle
                    // together.
                    InvestmentHeaderText("Имущество и земельные отношения")
                    InvestmentQuickActions(data.quickCommandSlides, onActionClick)
                }
            }
            if (!data.contentBlocks.isNullOrEmpty()) {
                // Content blocks carry no key and are identified by position in the list.
                items(data.contentBlocks.size) {
                    val block = data.contentBlocks[it]
                    InvestmentContentBlock(block) { onContentBlockClick(block) }
                }
            }
            data.map?.let { map ->
                item(key = "map") {
                    // The button callback receives the whole map object, while a slide tap passes
                    // the tapped slide.
                    InvestmentMap(map = map, { onMapButtonClick(map) }, onMapSlideClick)
                    Spacer(Modifier.height(40.dp))
                }
            }
            // This fixed order decides the display order, whatever the order of the keys in the
            // directories map. Keys that are missing or hold empty lists are dropped. For example,
            // {"municipal": [a], "federal": []} yields only MUNICIPAL.
            val directoryOrder = listOf(DirectoryId.FEDERAL, DirectoryId.REGIONAL, DirectoryId.MUNICIPAL)
            val directories = directoryOrder.mapNotNull { id ->
                data.directories?.get(id.id)?.takeIf { it.isNotEmpty() }?.let { Pair(id, it) }
            }
            // The heading is added even when no directory survives the filter, in which case it
            // stands alone.
            item(key = "directory_header") {
                InvestmentHeaderText("Нормативно-правовые акты", "нажмите на заголовок блока\nдля отображения всех документов")
            }
            items(directories.size) {
                val id = directories[it].first
                // The second argument is true only for the first directory. The third is true for
                // the last directory only when no contact item follows it; with a single directory
                // and no contact, both are true.
                InvestmentDirectory(id, it == 0, data.contactPerson == null && it == directories.lastIndex) {
                    onDirectoryClick(id)
                }
            }
            // The contact item, when present, is always the last item in the list.
            data.contactPerson?.let { person ->
                item(key = "contact") {
                    InvestmentContact(person, onContactClick)
                }
            }
        }
        // The colour animates between transparent and primary on the same flag as the backdrop, so
        // the bar turns solid as the image fades.
        val tintColor by animateColorAsState(if (isTransparent) Color.Transparent else colorResource(R.color.colorPrimary))
        CenterAlignedTopAppBar(
            title = {
                Text(title, fontSize = 17.sp, fontWeight = FontWeight.W500)
            },
            navigationIcon = {
                IconButton(onBack) {
                    // The auto-mirrored arrow flips direction in right-to-left layouts.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = tintColor,
                scrolledContainerColor = tintColor,
                navigationIconContentColor = Color.White,
                titleContentColor = Color.White
            )
        )
    }
}

@Composable
internal fun InvestmentHeaderText(string: String, subString: String? = null) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = string, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W700)
        subString?.let {
            Text(text = subString, color = Color.White, fontSize = 14.sp)
        }
    }
}

/**
 * Loads page data through Gson from a local JSON file when the file exists. If it does not, data
 * is null and the spinner is shown instead.
 */
@Preview(widthDp = 393, heightDp = 852)
@Composable
fun InvestmentMainViewPreview() {
    InvestmentMainScreen(
        title = "Business",
        data = File("/Users/developer/Desktop/project/investment.json").takeIf { it.exists() }?.reader()?.use { reader ->
            GsonBuilder().create().fromJson(reader, InvestmentMainPage::class.java)
        },
        error = null,
        onRetry = {},
        onDirectoryClick = {},
        onContactClick = {},
        onSlideButtonClick = {},
        onActionClick = {},
        onContentBlockClick = {},
        onMapButtonClick = {},
        onMapSlideClick = {},
        onBack = {}
    )
}
