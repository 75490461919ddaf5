/*
 * Shows a scrollable list of city programs under a top bar whose title comes from the city
 * configuration. A watcher component, taken from an entity remembered with
 * rememberViewModelEntity, feeds both the total count in the header and the program cards, and
 * both read the same page list starting at page 0. The header button opens CityProgramMapScreen,
 * and each card opens CityProgramDetailsScreen with that program's id. Both go through the
 * navigation state from LocalMainContent.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.Entity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.ui.CityProgramCardView
import ru.velvebex.mh.shared.module.core.ui.ImageMessagePanel
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

/**
 * The screen has no constructor parameters, so a serialized instance records only its type.
 */
@Serializable
class CityProgramListScreen : Screen {
    @Composable
    override fun Content() {
        // This may be null. The navigate calls below use safe calls, so button and card clicks
        // then do nothing.
        val navigationState = LocalMainContent.current
        val cityConfig = LocalCityConfig.current
        // module is null when no city config is provided or when the config has no CITY_PROGRAM
        // module. The top bar title then falls back to the enum constant's name.
        val module = cityConfig?.findModule(CityConfig.Module.Kind.CITY_PROGRAM)
        val entity: Entity = rememberViewModelEntity()
        val component = entity.getWatcherComponent(CityProgram::class)
        // A new list is built on every recomposition. The same list goes to both peek and
        // pagingItems, so the header count and the cards refer to the same page 0 request.
        val page = listOf(Page(0))

        LegacyScaffold(
            {
                val theme = LocalColorTheme.current
                LegacyTopAppBar(
                    module?.title ?: CityConfig.Module.Kind.CITY_PROGRAM.name,
                    theme.darkBackground,
                    theme.darkContent,
                )
            },
            {},
        ) {
            // The scaffold insets from it are added to a 16 dp margin. For example, a 24 dp top
            // inset gives 40 dp of top padding.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(
                    top = 16.dp + it.calculateTopPadding(),
                    bottom = 16.dp + it.calculateBottomPadding(),
                ),
                modifier = Modifier.fillMaxSize(),
            ) {
                item {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        ImageMessagePanel(
                            title = "Все городские проекты",
                            buttonTitle = "На карте",
                            onButtonClick = {
                                navigationState?.navigate(CityProgramMapScreen())
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // The count line appears only once peek returns a result whose attributes
                        // contain a TotalItemsCount, and only the first such attribute is used.
                        // With no result or no such attribute, nothing is drawn below the panel.
                        component
                            .peek(page)?.result?.attributes
                            ?.filterIsInstance<TotalItemsCount>()
                            ?.firstOrNull()
                            ?.let { attribute ->
                                Text(
                                    text = "Найдено программ: ${attribute.itemsCount}",
                                    fontSize = 16.sp,
                                    modifier = Modifier.alpha(0.5f),
                                )
                            }
                    }
                }
                // Each loaded CityProgram becomes a card, and the index argument is ignored.
                // Clicking a card navigates by the program's id rather than by passing the whole
                // item.
                pagingItems(component, page) { _, item ->
                    CityProgramCardView(
                        program = item,
                        onClick = {
                            navigationState?.navigate(
                                screen = CityProgramDetailsScreen(item.id),
                            )
                        },
                    )
                }
            }
        }
    }
}
