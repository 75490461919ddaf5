/*
 * Shows one house in three tabs: its feed of articles and incidents, its claims, and its reference
 * info. Header data is read with peek from the feed watcher for the house id. The header, tab row
 * and feed counters appear only once that state carries a HouseFeedExtra attribute. The selected
 * tab decides which LazyListScope extension below adds items. homeFeedItems and homeClaimsItems
 * page through their watcher components. homeInfoItems renders a loaded HouseInfo as a company
 * card, grouped directory sections and a map card.
 */
package ru.velvebex.mh.shared.module.house.navigation

import ru.velvebex.mh.shared.module.house.repository.houseFeedNextPageQuery
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.navigation.CreateClaimScreen
import ru.velvebex.mh.shared.module.claim.repository.ClaimFilters
import ru.velvebex.mh.shared.module.claim.ui.LegacyDropdownButton
import ru.velvebex.mh.shared.module.core.data.TabItem
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.SubtleTabRow
import ru.velvebex.mh.shared.module.house.data.HouseFeedItem
import ru.velvebex.mh.shared.module.house.data.HouseInfo
import ru.velvebex.mh.shared.module.house.repository.HouseFeedExtra
import ru.velvebex.mh.shared.module.house.repository.HouseRepositoryRegistry
import ru.velvebex.mh.shared.module.house.HouseModuleName
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.module.house.ui.HomeDetailsHeader
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_dropdown_16
import ru.velvebex.mh.shared.ui.LocalColorTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.module.article.data.CompanyArticle
import ru.velvebex.mh.shared.module.article.navigation.ArticleDetailsScreen
import ru.velvebex.mh.shared.module.article.ui.CompanyArticlePreview
import ru.velvebex.mh.shared.module.claim.navigation.ClaimDetailsScreen
import ru.velvebex.mh.shared.module.claim.ui.ClaimPreview
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.house.ui.CompanyInfoView
import ru.velvebex.mh.shared.module.house.ui.HouseLocationView
import ru.velvebex.mh.shared.module.house.ui.SocialItemView
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataObjectDetailsScreen
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataObjectListScreen
import ru.velvebex.mh.shared.module.incident.data.FeedIncident
import ru.velvebex.mh.shared.module.incident.navigation.IncidentDetailsScreen
import ru.velvebex.mh.shared.module.incident.ui.FeedIncidentPreview
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.ui.pagingItems

private val houseDetailsBottomInset: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
}

/**
 * Data class, so two screens with the same houseId compare equal.
 */
@Serializable
data class HouseDetailsScreen(val houseId: Long) : Screen {
    
    @Composable
    override fun Content() {
        val state = LocalMainContent.current
        val theme = LocalColorTheme.current
        val entity = rememberViewModelEntity()
        // Three watchers from one view-model entity: the feed also supplies the header data,
        // claims are queried with a house filter, and info by the house id.
        val homeFeedWatcher = entity.getWatcherComponent(HouseFeedItem::class)
        val homeInfoWatcher = entity.getWatcherComponent(HouseInfo::class)
        val claimWatcher = entity.getWatcherComponent(Claim::class)

        val queryFilter = listOf(LongId(houseId))
        // Uses the same query that the feed tab passes as its first page, so header data is found
        // under that query once the feed state for it holds a HouseFeedExtra.
        val homeState = homeFeedWatcher.peek(queryFilter)
        // Takes the first attribute of type HouseFeedExtra and ignores any other attributes.
        val header = homeState?.result?.attributes?.filterIsInstance<HouseFeedExtra>()?.firstOrNull()

        // Tab ids are the keys the when below switches on. Their order fixes the index stored in
        // selectedTab: feed 0, claim 1, info 2.
        val tabsData = remember {
            listOf(
                TabItem("feed", "Лента дома"),
                TabItem("claim", "Сообщения"),
                TabItem("info", "Информация")
            )
        }
        // Only the feed tab gets a badge, equal to news plus incidents; 3 news and 2 incidents
        // give 5. Without counters the map is null and no badges show.
        val badgeCounts = remember(header) { header?.counters?.let { mapOf("feed" to (it.news + it.incidents)) } }
        var selectedTab by rememberSaveable { mutableIntStateOf(0) }

        // The title prefers the house card's name, falls back to the address, and is empty until
        // header data exists.
        LegacyScaffold(topBar = {
            val title = header?.house?.let { it.card?.name ?: it.address } ?: ""
            LegacyTopAppBar(title, Color.Transparent, theme.darkContent)
        }, bottomBar = {}) {
            // With a header, the list starts flush at the top and the header receives the
            // scaffold's top padding itself. Without one, that padding applies to the list.
            LazyColumn(
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(
                    top = if (header != null) 0.dp else it.calculateTopPadding(),
                    bottom = it.calculateBottomPadding() + 16.dp
                )
            ) {
                if (header != null) {
                    item {
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // The subscription toggle gets the registry bound to HouseModuleName
                            // from the entity's scope and casts it to HouseRepositoryRegistry. In
                            // entityScope it removes the house when house.isMy is true and adds it
                            // otherwise.
                            HomeDetailsHeader(header.house, it.calculateTopPadding(),
                                onCreateClaim = { state?.navigate(CreateClaimScreen(header.house.id)) },
                                onToggleSubscription = {
                                    val registry = entity.scope.get<RepositoryRegistry>(named(HouseModuleName)) as HouseRepositoryRegistry
                                    entity.entityScope.launch { if (header.house.isMy) registry.removeHouse(header.house.id) else registry.addHouse(header.house.id) }
                                })
                            // The tab row lives inside the header item. Without header data the
                            // saved index cannot be changed here, and the tab it points to, the
                            // feed by default, shows.
                            SubtleTabRow(
                                tabsData, selectedTab, onTabSelected = { selectedTab = it },
                                LocalContentColor.current,
                                counters = badgeCounts,
                                modifier = Modifier.fillMaxWidth()
                            )
                            LegacyDropdownButton(
                                text = "Все",
                                icon = painterResource(Res.drawable.ic_dropdown_16),
                                modifier = Modifier
                                    .fillMaxWidth().padding(16.dp),
                                onClick = {})
                        }
                    }
                }
                // Each branch adds its items after the header item, if there is one.
                when (tabsData[selectedTab].id) {
                    "feed" -> {
                        homeFeedItems(homeFeedWatcher, queryFilter, state)
                    }
                    "claim" -> {
                        // Claims are filtered by this house id and start at Page(0).
                        homeClaimsItems(claimWatcher, listOf(ClaimFilters(homeId = houseId), Page(0)), state)
                    }
                    "info" -> {
                        // Info items are added only after the info query for this house returns at
                        // least one item, and only the first item is shown.
                        homeInfoWatcher.get(listOf(LongId(houseId))).result?.items?.firstOrNull()?.let { info ->
                            homeInfoItems(info)
                        }
                    }
                }

            }
        }
    }

}

/**
 * Pages the house feed from firstPageQuery, with houseFeedNextPageQuery building each following
 * page's query. contentType is the item's class, so the lazy list reuses compositions only between
 * items of the same kind.
 */
fun LazyListScope.homeFeedItems(
    items: WatchComponent<HouseFeedItem>,
    firstPageQuery: List<Parameter>,
    mainContent: MainContentState?
) {
    pagingItems(
        component = items,
        firstPageQuery = firstPageQuery,
        nextQuery = ::houseFeedNextPageQuery,
        contentType = { it::class }
    ) { _, item ->

        val theme = LocalColorTheme.current
        Surface(
            onClick = remember(mainContent, item) {
                return@remember {
                    val screen: Screen? = when (item) {
                        is CompanyArticle -> ArticleDetailsScreen(
                            articleType = "company",
                            articleId = item.id
                        )

                        is FeedIncident -> IncidentDetailsScreen(
                            incidentId = item.id,
                            withoutHouses = true
                        )

                        else -> null
                    }
                    // Navigation needs both a target screen and a main content; otherwise the tap
                    // does nothing.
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
            // Item types other than CompanyArticle and FeedIncident render as an empty card.
            when (item) {
                is CompanyArticle -> {
                    CompanyArticlePreview(
                        article = item,
                        modifier = Modifier.padding(top = 10.dp),
                        onFavoriteClick = remember { { } })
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
    // Pages claims from firstPageQuery with no nextQuery given. Each card opens that claim's
    // details when a main content is present.
    pagingItems(
        component = claimsWatcher,
        firstPageQuery = firstPageQuery
    ) { _, item ->
        val theme = LocalColorTheme.current
        Surface(
            onClick = remember(mainContent, item) {
                {
                    if (mainContent != null) {
                        mainContent.navigate(
                            ClaimDetailsScreen(
                                claimId = item.id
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
            // isLast is passed as true for every claim card.
            ClaimPreview(
                claim = item,
                isLast = true,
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

    // The company card comes first, under the fixed key "__uk", and only when the info has a
    // company.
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

    // Four directory sections in a fixed order. Each one is added, as a header item followed by
    // one item per entry, only when its list is non-null and non-empty.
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

    // The map card comes last and only when the info carries a map.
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
                    map = map,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * Top part of a section card, with rounded top corners and the card background, so the entry items
 * that follow look joined to it.
 */
private fun LazyListScope.homeSocialHeader(title: String) {
    item {
        val theme = LocalColorTheme.current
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

/**
 * All entries except the last use a rectangle so the card continues. The last one rounds the
 * bottom corners; with three entries, indices 0 and 1 are square and index 2 is rounded.
 */
private fun LazyListScope.homeSocialItems(items: List<HouseInfo.Social>) {
    val lastIndex = items.lastIndex
    val defaultShape = RectangleShape
    val lastItemShape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    itemsIndexed(items) { index, item ->
        val isLast = index == lastIndex
        val mainContent = LocalMainContent.current
        val theme = LocalColorTheme.current
        // Click lambda remembered per entry and main content. The choice of target screen is made
        // in homeSocialItemClick.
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

/**
 * An entry with an open-data category opens that object (or its category); one with a house opens
 * the house. The category wins when both are set; with neither the tap does nothing.
 */
private fun homeSocialItemClick(item: HouseInfo.Social, mainContent: MainContentState?) {
    val categoryId = item.categoryId
    val objectId = item.objectId
    val houseId = item.houseId
    val screen: Screen? = when {
        // An objectId without a categoryId is ignored and falls through to the house check.
        categoryId != null && objectId != null -> OpenDataObjectDetailsScreen(categoryId, objectId)
        categoryId != null -> OpenDataObjectListScreen(categoryId, null)
        houseId != null -> HouseDetailsScreen(houseId)
        else -> null
    }
    // When there is no main content, the chosen screen is not opened.
    if (screen != null) {
        mainContent?.navigate(screen)
    }
}

/**
 * One entry of a section card; the last one keeps a bottom inset above the card's rounded edge.
 */
@Composable
private fun homeSocialItemContent(item: HouseInfo.Social, isLast: Boolean) {
    SocialItemView(
        item = item,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = if (isLast) 16.dp else 0.dp)
    )
}
