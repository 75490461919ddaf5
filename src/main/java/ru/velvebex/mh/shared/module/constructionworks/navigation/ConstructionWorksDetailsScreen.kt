/*
 * Shows the details of one construction work in one city, identified by the two serializable
 * constructor values. It gets a view-model entity and asks it for two watchers: one loads the
 * city's init data keyed by the city id, and the other loads the work's details keyed by the city
 * id plus the work id. The Scaffold builds its title from the loaded work. The body draws the
 * details only after both results have loaded.
 */
package ru.velvebex.mh.shared.module.constructionworks.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorkDetails
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.ui.ConstructionWorksDetails
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.StringId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

@Serializable
class ConstructionWorksDetailsScreen(
    val cityId: Long,
    val constructionWorkId: String,
) : Screen {
    @Composable
    override fun Content() {
        val theme = LocalColorTheme.current
        val entity = rememberViewModelEntity()
        val cityWatcher =
            entity.getWatcherComponent(ConstructionWorksInitData::class)

        // The key list holds only the city id, while the work watcher below uses the city id and
        // then the work id.
        val cityState = cityWatcher[listOf(CityId(cityId))]

        val workWatcher = entity.getWatcherComponent(ConstructionWorkDetails::class)

        val workState = workWatcher[
            listOf(
                CityId(cityId),
                StringId(constructionWorkId),
            )
        ]

        val mainContent = LocalMainContent.current

        // The title stays an empty string until the work state has a result with at least one
        // item.
        Scaffold(topBar = {
            LegacyTopAppBar(
                workState.result?.items?.firstOrNull()?.let {
                    "Работы №" + it.number
                } ?: "",
                Color.Transparent,
                Color.White,
            )
        }, bottomBar = {}, containerColor = theme.darkBackground, contentColor = theme.darkContent, content = {
            WatchContent(state = workState, modifier = Modifier.fillMaxSize(), onRetry = workWatcher::retryAll) { result ->
                val work = result.items.firstOrNull()
                // WatchContent does not wait for the city state, so the body stays blank until the
                // city also loads, even after the work has loaded.
                val city = cityState.result?.items?.firstOrNull()
                if (work != null && city != null) {
                    // `it` here is the Scaffold content lambda's padding, since the inner lambda
                    // names its own parameter `result`.
                    ConstructionWorksDetails(city, work, it)
                }
            }
        })
    }
}
