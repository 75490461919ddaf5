/*
 * Shows the investment main page as a navigable screen. Content reads the navigation state, color
 * theme and city config from composition locals. It takes the app bar title from the city config's
 * investment module, or uses the enum constant's name when the config or module is missing. Page
 * data comes from a watcher component on a view-model entity, and WatchContent draws its state
 * with retry wired to retryAll. Only the first loaded page is shown, and its directory clicks and
 * URL opens go to the navigation state.
 */
package ru.velvebex.mh.shared.module.investment.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.Entity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.module.investment.ui.InvestmentMain
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * The class has no properties, so a serialized instance carries no data beyond its type.
 */
@Serializable
class InvestmentScreen : Screen {

    @Composable
    override fun Content() {

        val mainContentState = LocalMainContent.current
        val theme = LocalColorTheme.current
        val kind = CityConfig.Module.Kind.INVESTMENT
        val cityConfig = LocalCityConfig.current
        // This is null when no city config is provided, and the title below then falls back to
        // "INVESTMENT".
        val module = cityConfig?.findModule(kind)
        val entity = rememberViewModelEntity()
        val component = entity.getWatcherComponent(InvestmentMainPage::class)
        val state = component.get(emptyList())

        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = module?.title ?: kind.name,
                    containerColor = Color.Transparent,
                    contentColor = theme.darkContent
                )
            },
            {},
            content = { innerPadding: PaddingValues ->
                WatchContent(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    onRetry = component::retryAll
                ) { data ->
                    data.items.firstOrNull()?.let { page ->

                        val onDirectoryClick = remember<(String) -> Unit>(mainContentState) {
                            { directoryId: String ->
                                mainContentState?.navigate(InvestmentDirectoryDetailsScreen(directoryId))
                            }
                        }

                        // Both callbacks are keyed on mainContentState, so they are rebuilt only
                        // when that state changes. While it is null, both do nothing.
                        val onOpenUrl = remember<(String, Boolean) -> Unit>(mainContentState) {
                            { url: String, external: Boolean ->
                                mainContentState?.openUrl(url, external)
                            }
                        }

                        // This runs only when data.items has at least one element, so an empty
                        // list renders nothing inside WatchContent.
                        InvestmentMain(
                            data = page,
                            contentPadding = innerPadding,
                            onDirectoryClick = onDirectoryClick,
                            onOpenUrl = onOpenUrl
                        )
                    }
                }
            }
        )
    }
}
