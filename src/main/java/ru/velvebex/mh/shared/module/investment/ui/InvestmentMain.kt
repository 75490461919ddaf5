/*
 * Shows the investment main screen as a scrolling list drawn over a background image that fades in
 * and out. InvestmentMain adds a list section only for the parts of InvestmentMainPage that are
 * present and non-empty. Every tap goes to one of two callbacks: onDirectoryClick receives a
 * directory type string, and onOpenUrl receives a URL and a boolean flag. The list's scroll state
 * is shared with the header, whose opacity follows it. InvestmentHeaderText draws the bold section
 * title used above the quick actions.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.core.ui.QuickActionsRow
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_bg_dgtwin_main
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun InvestmentMain(
    data: InvestmentMainPage,
    contentPadding: PaddingValues,
    onDirectoryClick: (String) -> Unit,
    onOpenUrl: (String, Boolean) -> Unit
) = Box {
    val colors = LocalColorTheme.current
    val listState = rememberLazyListState()
    // The background header is only visible while the list is scrolled to the very top
    val isHeaderAnimationEnabled by remember {
        // derivedStateOf means readers recompose only when this boolean flips, not on every scroll
        // pixel. For example, item 0 at offset 10 gives true, and scrolling on to offset 20 gives
        // false.
        derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset < 16 }
    }
    // This animates between fully shown and hidden instead of switching instantly.
    val headerAlpha by animateFloatAsState(if (isHeaderAnimationEnabled) 1f else 0f)

    // The header is drawn before the LazyColumn inside the outer Box, so list items paint over it
    // and the header does not scroll.
    Box(modifier = Modifier.alpha(headerAlpha)) {
        Image(
            painterResource(Res.drawable.img_bg_dgtwin_main),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // matchParentSize takes the image's size. The gradient runs from half-transparent to
        // opaque darkBackground, so the image's lower edge blends into the background.
        Box(
            modifier = Modifier.matchParentSize()
                .background(
                    Brush.verticalGradient(listOf(colors.darkBackground.copy(alpha = 0.5f), colors.darkBackground))
                )
        )
    }
    // 16dp is added to the caller's insets. For example, a 24dp top inset becomes 40dp of top
    // padding.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            top = 16.dp + contentPadding.calculateTopPadding(),
            bottom = 16.dp + contentPadding.calculateBottomPadding()
        ),
    ) {
        // A null or empty list skips the section entirely. News buttons without a url do nothing.
        data.newsSlides?.takeIf { it.isNotEmpty() }?.let { newsSlides ->
            item(key = "news") {
                InvestmentNewsSlider(newsSlides) { button -> button.url?.let { onOpenUrl(it, true) } }
            }
        }
        data.quickCommandSlides?.takeIf { it.isNotEmpty() }?.let { actions ->
            item(key = "actions") {
                InvestmentHeaderText("Имущество и земельные отношения")
                // Each action passes its own isExternalUrl flag. The other sections always pass
                // true.
                QuickActionsRow(actions, scrimColor = colors.darkBackground.copy(alpha = 0.5f)) { action ->
                    action.url?.let { onOpenUrl(it, action.isExternalUrl) }
                }
            }
        }
        // These items get no key, only their index, and a tap opens the block's btnUrl when it is
        // set.
        data.contentBlocks?.takeIf { it.isNotEmpty() }?.let { contentBlocks ->
            items(contentBlocks.size) { index ->
                val block = contentBlocks[index]
                InvestmentContentBlock(block) { block.btnUrl?.let { onOpenUrl(it, true) } }
            }
        }
        data.map?.let { map ->
            item(key = "map") {
                // The first handler opens the map's own url and the second opens the tapped
                // slide's url.
                InvestmentMap(map, {map.url?.let { onOpenUrl(it, true) }}) { slide -> slide.url?.let { onOpenUrl(it, true) } }
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
        item(key = "directory_header") {
            DirectoryHeader()
        }
        // The order is fixed as federal, regional, municipal, and absent or empty types are
        // dropped. For example, if only regional and municipal are present, regional becomes index
        // 0.
        val directories = listOf("federal", "regional", "municipal").mapNotNull { type -> data.directories?.get(type)?.takeIf { it.isNotEmpty() }?.let { type to it} }
        val hasContactPerson = data.contactPerson != null
        items(directories.size) { index ->
            val type = directories[index].first
            InvestmentDirectory(
                type,
                isFirst = index == 0,
                isLast = !hasContactPerson && index == directories.lastIndex
            ) { onDirectoryClick(type) }
        }
        // Only '+' and digits are kept for phone numbers. For example, "+7 (900) 123-45-67"
        // becomes "tel:+79001234567".
        data.contactPerson?.let { contactPerson ->
            item(key = "contact") {
                // E-mail addresses open as mailto:, anything else is dialed as a phone number
                InvestmentContact(contactPerson) { contact ->
                    onOpenUrl(if (contact.contains("@")) "mailto:$contact" else "tel:${contact.filter { it == '+' || it.isDigit() }}", true)
                }
            }
        }
    }
}

/**
 * The title is always shown, and the optional subtitle is placed 16dp below it. When subtitle is
 * null, only the title appears.
 */
@Composable
internal fun InvestmentHeaderText(text: String, subtitle: String? = null) = Column(
    modifier = Modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
) {
    Text(text = text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W700)
    subtitle?.let {
        Text(text = it, color = Color.White, fontSize = 14.sp)
    }
}
