/*
 * Shows one company's details in two tabs: an info tab built from the company record, and a tab
 * listing its houses page by page. The company record comes from a watcher component queried by
 * the company id. The houses come from a second watcher queried by company, optional city and page
 * 0. The selected tab index is saved, and it decides which items the single lazy column emits
 * after the shared header item.
 */
package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.claim.navigation.CreateClaimScreen
import ru.velvebex.mh.shared.module.core.data.TabItem
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.SubtleTabRow
import ru.velvebex.mh.shared.module.house.data.CompanyDetails
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.house.repository.CompanyId
import ru.velvebex.mh.shared.module.house.ui.CompanyDetailsHeader
import ru.velvebex.mh.shared.module.house.ui.CompanyDetailsInfoCard
import ru.velvebex.mh.shared.module.house.ui.CompanyDetailsLocationCard
import ru.velvebex.mh.shared.module.house.ui.CompanyDetailsMoreInfoCard
import ru.velvebex.mh.shared.module.house.ui.HouseItemPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.repository.parameter.StringId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.pagingItems

private val companyDetailsBottomInset: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
}

/**
 * Screen whose only state is companyId, which is wrapped in StringId for the details query and in
 * CompanyId for the houses query.
 */
@Serializable
class CompanyDetailsScreen(
    val companyId: String,
) : Screen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val mainContent = LocalMainContent.current
        val colorTheme = LocalColorTheme.current
        val config = LocalCityConfig.current

        val entity = rememberViewModelEntity()
        val storeItem = entity.getWatcherComponent(CompanyDetails::class)
        // Result state for the company record, handed to WatchContent below, which supplies the
        // loaded state whose first item fills the whole screen.
        val homeDataState = storeItem.get(listOf(StringId(companyId)))

        val houseComponent = entity.getWatcherComponent(House::class)
        // listOfNotNull drops the city filter when no city config is present, so the houses query
        // then holds only the company id and Page(0).
        val housesParams = listOfNotNull<Parameter>(
            CompanyId(companyId),
            config?.let { CityId(it.cityId) },
            Page(0)
        )

        // Remembered so the list is built once per composition. The ids "info" and "house" are the
        // keys the when below switches on, so renaming one here without changing the matching
        // branch leaves that tab empty.
        val tabItems = remember {
            listOf(
                TabItem(
                    id = "info",
                    title = "Информация"
                ),
                TabItem(
                    id = "house",
                    title = "Объекты"
                )
            )
        }
        // Saved index into tabItems, kept across recreation. It must stay within 0..1 because it
        // is used directly as a list index.
        val selectedTab = rememberSaveable { mutableIntStateOf(0) }

        Scaffold(
            topBar = {
                LegacyTopAppBar(
                    title = "Управляющая компания",
                    containerColor = Color.Transparent,
                    contentColor = colorTheme.darkContent
                )
            },
            bottomBar = {},
            containerColor = colorTheme.darkBackground,
            contentColor = colorTheme.darkContent
        ) { contentPadding ->
            WatchContent(
                state = homeDataState,
                modifier = Modifier.fillMaxSize()
            ) { state ->
                val item = state.items.first()

                // Only the scaffold's bottom padding, plus 16 dp, is applied to the list. The top
                // padding goes to the header through topPadding instead.
                LazyColumn(
                    contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding() + 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // The create-claim action opens a claim screen built with no
                            // arguments, so the claim is not tied to this company.
                            CompanyDetailsHeader(
                                title = item.title,
                                subtitle = item.address,
                                imageUrl = item.back,
                                topPadding = contentPadding.calculateTopPadding(),
                                onCreateClaim = { mainContent?.navigate(CreateClaimScreen()) },
                                onCall = {
                                    val contacts = item.contacts?.phone?.number

                                    if (contacts != null) {
                                        // Keeps only digits and '+', so "+7 (123) 456-78" becomes
                                        // "tel:+712345678". When the company has no phone number,
                                        // the tap does nothing.
                                        mainContent?.openUrl("tel:${contacts.filter { it.isDigit() || it == '+' }}")
                                    }
                                }
                            )

                            // Selecting a tab only writes the saved index. The next recomposition
                            // then picks the matching branch below.
                            SubtleTabRow(
                                tabs = tabItems,
                                selectedTabIndex = selectedTab.intValue,
                                onTabSelected = { selectedTab.intValue = it },
                                contentColor = colorTheme.darkContent,
                            )
                        }
                    }
                    // Tab content is emitted as items after the header item, so switching tabs
                    // replaces everything below the header.
                    when (tabItems[selectedTab.intValue].id) {
                        "info" -> {
                            // The main info block, if present, comes first, followed by any extra
                            // blocks. Blocks whose data is null or empty are skipped.
                            val infoBlocks =
                                listOfNotNull(item.info?.block) + (item.infoBlocks ?: emptyList())
                            items(infoBlocks.filterNot { it.data.isNullOrEmpty() }) { info ->
                                CompanyDetailsInfoCard(
                                    block = info,
                                    modifier = Modifier.padding(bottom = 16.dp)
                                )
                            }

                            // The location card is added only when the company has a map point.
                            if (item.mapPoint != null) {
                                item {
                                    CompanyDetailsLocationCard(
                                        address = item.address,
                                        mapPoint = item.mapPoint,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = 16.dp)
                                    )
                                }
                            }

                            // The link card is added only when a reforma URL is present. Its
                            // button opens that URL through the main content.
                            if (item.info?.reformaUrl != null) {
                                item {
                                    CompanyDetailsMoreInfoCard(
                                        text = "Для более подробной информации о рейтинге перейдите на сайт Реформа ЖКХ",
                                        onButtonClick = { mainContent?.openUrl(item.info.reformaUrl) },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = 16.dp)
                                    )
                                }
                            }
                        }

                        "house" -> {
                            // Houses are paged starting from Page(0) with the company and city
                            // filters. Tapping a house opens its details by house id.
                            pagingItems(houseComponent, housesParams) { _, house ->
                                Surface(
                                    onClick = { mainContent?.navigate(HouseDetailsScreen(house.id)) },
                                    color = colorTheme.cardBackground,
                                    contentColor = colorTheme.cardContent,
                                    content = {
                                        HouseItemPreview(
                                            house = house,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
