package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.module.article.data.CompanyArticle
import ru.velvebex.mh.shared.module.article.navigation.ArticleDetailsScreen
import ru.velvebex.mh.shared.module.article.ui.CompanyArticlePreview
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.navigation.ClaimDetailsScreen
import ru.velvebex.mh.shared.module.claim.ui.ClaimPreview
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.house.data.HouseFeedItem
import ru.velvebex.mh.shared.module.house.data.HouseInfo
import ru.velvebex.mh.shared.module.house.ui.CompanyInfoView
import ru.velvebex.mh.shared.module.house.ui.HouseLocationView
import ru.velvebex.mh.shared.module.incident.data.FeedIncident
import ru.velvebex.mh.shared.module.incident.navigation.IncidentDetailsScreen
import ru.velvebex.mh.shared.module.incident.ui.FeedIncidentPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

fun LazyListScope.homeFeedItems(
    items: WatchComponent<HouseFeedItem>,
    firstPageQuery: List<Parameter>,
    mainContent: MainContentState?
) {
    // Feed rows are keyed by HouseFeedItem.key so they stay stable as pages load. The content type
    // is the item's runtime class, so slots are reused only between items of the same kind.
    pagingItems(
        watchComponent = items,
        firstPageQuery = firstPageQuery,
        key = HouseFeedItem::key,
        contentType = { it::class }
    ) { _, item ->

        val theme = LocalColorTheme.current
        Surface(
            onClick = remember(mainContent, item) {
                // The click handler is remembered and rebuilt only when mainContent or the item
                // changes, so recompositions reuse the same lambda.
                return@remember {
                    // Only company articles and incidents have a details screen. Any other feed
                    // item gets a clickable card that does nothing.
                    val screen: Screen? = when (item) {
                        is CompanyArticle -> ArticleDetailsScreen(
                            category = "company",
                            id = item.id
                        )

                        is FeedIncident -> IncidentDetailsScreen(
                            id = item.id,
                            onHouse = true
                        )

                        else -> null
                    }
                    // Navigation is skipped when no screen maps to the item or when there is no
                    // main content state.
                    if (screen != null && mainContent != null) {
                        mainContent.navigate(screen)
                    }
                }
            },
            modifier = Modifier.padding(bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = theme.cardBackground,
            contentColor = theme.cardContent,
        ) {
            // Item kinds other than articles and incidents render as an empty card.
            when (item) {
                is CompanyArticle -> {
                    // The outer Surface carries the navigation. The preview gets a remembered
                    // empty handler, so the same instance is passed on every recomposition.
                    CompanyArticlePreview(
                        data = item,
                        modifier = Modifier.padding(top = 10.dp),
                        onClick = remember { { } })
                }

                is FeedIncident -> {
                    FeedIncidentPreview(
                        incident = item,
                        modifier = Modifier.padding(16.dp)
                    )
                }

                else -> {

                }
            }
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// CLAIMS

fun LazyListScope.homeClaimsItems(
    claimsWatcher: WatchComponent<Claim>,
    firstPageQuery: List<Parameter>,
    mainContent: MainContentState?
) {
    pagingItems(
        watchComponent = claimsWatcher,
        firstPageQuery = firstPageQuery
    ) { _, item ->
        val theme = LocalColorTheme.current
        Surface(
            onClick = remember(mainContent, item) {
                {
                    if (mainContent != null) {
                        mainContent.navigate(
                            ClaimDetailsScreen(
                                id = item.id
                            )
                        )
                    }
                }
            },
            modifier = Modifier.padding(bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = theme.cardBackground,
            contentColor = theme.cardContent,
        ) {
            ClaimPreview(
                data = item,
                showUpdateDate = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// INFO

fun LazyListScope.homeInfoItems(info: HouseInfo) {

    // The fixed key allows only one company card in the list. The card is left out entirely when
    // the house has no company.
    info.company?.let { company ->
        item(key = "__uk") {
            val theme = LocalColorTheme.current
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = theme.cardBackground,
                contentColor = theme.cardContent,
            ) {
                CompanyInfoView(
                    company = company,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }

    // Sections appear in this fixed order. A null or empty list emits neither its header nor its
    // rows, so no header ever stands alone.
    info.info?.let { companyInfo ->
        listOf(
            companyInfo.social to "Организации в здании",
            companyInfo.municipal to "Справочник",
            companyInfo.police to "Участковые",
            companyInfo.doctors to "Дежурные врачи"
        ).forEach { (items, header) ->
            if (!items.isNullOrEmpty()) {
                homeSocialHeader(header)
                homeSocialItems(items)
            }
        }
    }

    info.info?.map?.let { map ->
        item {
            val theme = LocalColorTheme.current
            Surface(
                modifier = Modifier.padding(top = 16.dp),
                shape = RoundedCornerShape(16.dp),
                color = theme.cardBackground,
                contentColor = theme.cardContent,
            ) {
                HouseLocationView(
                    location = map,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * The header is the rounded top of a card that spans several lazy items. The rows below are
 * square, and only the last row has rounded bottom corners.
 */
private fun LazyListScope.homeSocialHeader(title: String) {
    item {
        val theme = LocalColorTheme.current
        // The first top padding sits outside the background and separates sections. The padding
        // after the background is inner spacing on the card.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(
                    theme.cardBackground,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = theme.cardContent,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp,
            )
        }
    }
}

private fun LazyListScope.homeSocialItems(items: List<HouseInfo.Social>) {
    // The shapes are built once per section, outside the item lambda. lastIndex is -1 for an empty
    // list, but callers only pass non-empty lists.
    val lastIndex = items.lastIndex
    val defaultShape = RectangleShape
    val lastItemShape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    itemsIndexed(items) { index, item ->
        val isLast = index == lastIndex
        // Main content is read from the composition local here rather than passed in as a
        // parameter, unlike the feed and claims lists.
        val mainContent = LocalMainContent.current
        val theme = LocalColorTheme.current
        Surface(
            onClick = remember(item, mainContent) {
                { homeSocialItemClick(item, mainContent) }
            },
            shape = if (isLast) lastItemShape else defaultShape,
            color = theme.cardBackground,
            contentColor = theme.cardContent,
        ) {
            homeSocialItemContent(item, isLast)
        }
    }
}
