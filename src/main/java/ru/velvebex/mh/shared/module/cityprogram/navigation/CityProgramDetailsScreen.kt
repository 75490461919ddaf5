/*
 * Shows the details of one city program, picked by the id the screen is built with. During
 * composition it reads the city-program module config for the title, creates a view-model entity,
 * gets watcher components for programs and their comments from it, and asks for the single program
 * by id. The entity is provided to the whole subtree, and a Scaffold places a top bar, the bottom
 * navigation and the watched content. That content renders the first returned program and hands
 * the comment watcher on to it.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment
import ru.velvebex.mh.shared.module.cityprogram.ui.CityProgramDetails
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * Serialization covers only cityProgramId, the screen's sole constructor property.
 */
@Serializable
class CityProgramDetailsScreen(val cityProgramId: Long) : Screen {
    @Composable
    override fun Content() {
        // This is null when no city config is provided or it has no CITY_PROGRAM module; the title
        // then falls back to the id as text, e.g. 42 becomes "42".
        val moduleConfig = LocalCityConfig.current?.findModule(CityConfig.Module.Kind.CITY_PROGRAM)
        val theme = LocalColorTheme.current
        val modelEntity = rememberViewModelEntity()
        val cityProgramComponent = modelEntity.getWatcherComponent(CityProgram::class)
        val commentComponent = modelEntity.getWatcherComponent(CityProgramComment::class)
        // A one-element id list, so at most one program is expected back.
        val programs = cityProgramComponent.get(listOf(LongId(cityProgramId)))

        // Children reading LocalEntity get the same entity the two components above came from.
        CompositionLocalProvider(LocalEntity provides modelEntity) {
            Scaffold(
                containerColor = theme.darkBackground,
                bottomBar = { BottomNavigationBar() },
                topBar = {
                    LegacyTopAppBar(
                        title = moduleConfig?.title ?: cityProgramId.toString(),
                        containerColor = theme.darkBackground,
                        contentColor = theme.darkContent,
                    )
                },
            ) { contentPadding ->
                WatchContent(programs, Modifier.fillMaxSize(), cityProgramComponent::retryAll) { result ->
                    result.items.firstOrNull()?.let { item ->
                        CityProgramDetails(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = contentPadding,
                            program = item,
                            commentsWatcher = commentComponent,
                            onRateClick = {},
                            onQuestionClick = {},
                        )
                    }
                }
            }
        }
    }
}
