package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import ru.velvebex.mh.shared.module.house.ui.HomeDetailsHeader
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_dropdown_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Serializable
data class HouseDetailsScreen(val houseId: Long) : Screen {
    
    @Composable
    override fun Content() {
        val state = LocalMainContent.current
        val theme = LocalColorTheme.current
        val entity = rememberViewModelEntity()
        val homeFeedWatcher = entity.getWatcherComponent(HouseFeedItem::class)
        val homeInfoWatcher = entity.getWatcherComponent(HouseInfo::class)
        val claimWatcher = entity.getWatcherComponent(Claim::class)

        // The same filter drives both the header lookup and the feed list.
        val queryFilter = listOf(LongId(houseId))
        val homeState = homeFeedWatcher.peek(queryFilter)
        // Header data is the first HouseFeedExtra attribute of the feed result. It stays null
        // until that result holds one, which hides the header, tabs and dropdown.
        val header = homeState?.result?.attributes?.filterIsInstance<HouseFeedExtra>()?.firstOrNull()

        // These ids must match the "feed" key in badgeCounts and the branches of the when below.
        val tabsData = remember {
            listOf(
                TabItem("feed", "Лента дома"),
                TabItem("claim", "Сообщения"),
                TabItem("info", "Информация")
            )
        }
        // The feed tab badge is news plus incidents, so 3 news and 2 incidents show 5. The map is
        // null until the header has counters, and it is recomputed only when the header changes.
        val badgeCounts = remember(header) { header?.counters?.let { mapOf("feed" to (it.news + it.incidents)) } }
        // Index into tabsData, so it must stay within 0..2. It survives saved-state restoration.
        var selectedTab by rememberSaveable { mutableIntStateOf(0) }

        LegacyScaffold(topBar = {
            val title = header?.house?.let { it.card?.name ?: it.address } ?: ""
            LegacyTopAppBar(title, Color.Transparent, theme.darkContent)
        }, floatingActionButton = {}) {
            // When the header is shown it receives the scaffold's top padding itself, so the list
            // drops its own top inset to avoid padding twice; without a header the list applies
            // it.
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
                            HomeDetailsHeader(header.house, it.calculateTopPadding(),
                                onSubmitClaim = { state?.navigate(CreateClaimScreen(header.house.id)) },
                                onHelpClick = { throw NotImplementedError() })
                            SubtleTabRow(
                                tabsData, selectedTab, onTabClick = { selectedTab = it },
                                LocalContentColor.current,
                                badgeCounts = badgeCounts,
                                modifier = Modifier.fillMaxWidth()
                            )
                            LegacyDropdownButton(
                                label = "Все",
                                iconPainter = painterResource(Res.drawable.ic_dropdown_16),
                                modifier = Modifier
                                    .fillMaxWidth().padding(16.dp),
                                onClick = {})
                        }
                    }
                }
                // Tab content renders even when the header is null, so on that path the feed tab,
                // index 0, shows.
                when (tabsData[selectedTab].id) {
                    "feed" -> {
                        homeFeedItems(homeFeedWatcher, queryFilter, state)
                    }
                    "claim" -> {
                        // Claims are filtered to this house, starting from page 0.
                        homeClaimsItems(claimWatcher, listOf(ClaimFilters(houseId = houseId), Page(0)), state)
                    }
                    "info" -> {
                        // Only the first info item is shown. An absent or empty result renders
                        // nothing.
                        homeInfoWatcher.get(listOf(LongId(houseId))).result?.items?.firstOrNull()?.let { info ->
                            homeInfoItems(info)
                        }
                    }
                }

            }
        }
    }

}
