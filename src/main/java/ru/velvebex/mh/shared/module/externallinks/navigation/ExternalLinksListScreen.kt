/*
 * Shows a city's external links as a Compose screen. Content reads the color theme, the optional
 * city config and the main-content host from composition locals, and gets a watcher component for
 * ExternalLink from a remembered view-model entity. That component's state goes to WatchContent
 * along with a retry callback that calls retryAll. Inside WatchContent's content lambda, a lazy
 * column draws one header item followed by one preview per link, all within a scaffold that has a
 * transparent top bar.
 */
package ru.velvebex.mh.shared.module.externallinks.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink
import ru.velvebex.mh.shared.module.externallinks.ui.ExternalLinkPreview
import ru.velvebex.mh.shared.module.externallinks.ui.ExternalLinksHeader
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * The class has no constructor properties, so its serialized form carries no arguments.
 */
@Serializable
class ExternalLinksListScreen : Screen {

    @Composable
    override fun Content() {
        val colorTheme = LocalColorTheme.current
        val config = LocalCityConfig.current
        // If config is null or has no EXTERNAL_LINKS module, module is null and the title below
        // falls back to the enum constant's name.
        val module = config?.findModule(CityConfig.Module.Kind.EXTERNAL_LINKS)
        val viewModelEntity = rememberViewModelEntity()
        val components = viewModelEntity.getWatcherComponent(ExternalLink::class)
        val linksState = components.get(emptyList())

        // This value may be null; in that case, tapping a link has no effect.
        val mainContent = LocalMainContent.current

        // The second positional argument is an empty lambda for an unnamed scaffold slot.
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = module?.title ?: CityConfig.Module.Kind.EXTERNAL_LINKS.name,
                    containerColor = Color.Transparent,
                    contentColor = colorTheme.darkContent,
                )
            },
            {}
        ) { scaffoldPadding ->

            WatchContent(
                state = linksState,
                modifier = Modifier.fillMaxSize(),
                onRetry = { components.retryAll() },
            ) { list ->
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    contentPadding = PaddingValues(
                        bottom = scaffoldPadding.calculateBottomPadding(),
                    )
                ) {

                    // The fixed string key stays separate from the link rows, which have no
                    // explicit key and so are keyed by position.
                    item(key = "__header") {
                        // The top inset is given to the header instead of the column's
                        // contentPadding, so it scrolls away with the header; count equals the
                        // number of loaded links, for example 12 links give 12.
                        ExternalLinksHeader(
                            topPadding = scaffoldPadding.calculateTopPadding(),
                            description = "Представляем вашему вниманию подборку различных ресурсов. " +
                                    "В ней вы найдете полезные  ссылки " +
                                    "по различным направлениям: госуслуги, досуг, образование и многое другое.",
                            count = list.items.size
                        )
                    }

                    // A link whose url is null still appears in the list, but tapping it does
                    // nothing.
                    items(list.items) { link ->
                        ExternalLinkPreview(
                            service = link,
                            onClick = {
                                link.url
                                    ?.let { mainContent?.openUrl(it) }
                            }
                        )
                    }
                }
            }
        }
    }
}
