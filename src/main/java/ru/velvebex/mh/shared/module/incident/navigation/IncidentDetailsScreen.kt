/*
 * Serializable navigation destination that shows the details of one incident. Content obtains an
 * IncidentDetails watcher from a remembered view-model entity and requests data keyed by the
 * incident id and a houses filter. The same state feeds both the top bar title and the body, so
 * the title stays empty until a first item arrives.
 */
package ru.velvebex.mh.shared.module.incident.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.incident.data.IncidentDetails
import ru.velvebex.mh.shared.module.incident.repository.IncidentDetailsFilter
import ru.velvebex.mh.shared.module.incident.ui.IncidentDetailsContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * The two constructor values are the whole screen state, so they are what gets serialized.
 */
@Serializable
class IncidentDetailsScreen(val incidentId: Long, val withoutHouses: Boolean) : Screen {

    @Composable
    override fun Content() {
        val mainContent = LocalMainContent.current
        val theme = LocalColorTheme.current

        val entity = rememberViewModelEntity()
        val model = entity.getWatcherComponent(IncidentDetails::class)
        // The request is a parameter list: the id wrapped as LongId and the withoutHouses flag as
        // IncidentDetailsFilter.
        val state = model.get(listOf(LongId(incidentId), IncidentDetailsFilter(withoutHouses)))

        // The theme's dark colors style the top bar, and the bottom spacer takes the height of the
        // main-content bottom insets.
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(title = state.result?.items?.firstOrNull()?.title.orEmpty(), theme.darkBackground, theme.darkContent)
            },
            content = { paddings ->
                WatchContent(state, Modifier.fillMaxSize()) { result ->
                    val details = result.items.firstOrNull() ?: return@WatchContent

                    // Reached only when the result holds at least one item; an empty list leaves
                    // the body blank instead of failing.
                    IncidentDetailsContent(details, paddings)
                }
            },
            bottomBar = { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent)) }
        )
    }
}
