/*
 * Shows a scrollable list of honor-board people for the current city, narrowed by a filter form.
 * The board list is watched first, and once it loads, HonorBoardFiltersFormBuilder fills the
 * "filters" form from those boards and returns the board ids to query. Those ids drive the person
 * watcher; until there are any, the person state is a fixed WatchState with no result. Tapping a
 * person opens the details screen, using the board id from the query that produced the list.
 */
package ru.velvebex.mh.shared.module.honorboard.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.entity.form.ui.LegacyFilterRow
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.honorboard.data.HonorBoard
import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson
import ru.velvebex.mh.shared.module.honorboard.repository.HonorBoardId
import ru.velvebex.mh.shared.module.honorboard.ui.HonorPersonPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.viewmodel.WatchState

@Serializable
class HonorBoardPersonListScreen : Screen {
    @Composable
    override fun Content() {
        val center = LocalMainContent.current
        val colors = LocalColorTheme.current
        val cityConfig = LocalCityConfig.current
        // Null when there is no city config or the city lacks this module, in which case the title
        // falls back to the enum name.
        val module = cityConfig?.findModule(CityConfig.Module.Kind.HONOR_BOARD)
        val entity = rememberViewModelEntity()
        val honorBoardWatcher = entity.getWatcherComponent(HonorBoard::class)
        val honorBoardsState = honorBoardWatcher.get(emptyList())
        // The "filters" key makes every recomposition reuse the same FormComponent within this
        // entity, so selections persist.
        val formComponent = entity.getOrCreate(FormComponent::class, "filters") {
            FormComponent()
        }
        FormFieldModalBottomSheet(formComponent)
        // Because remember is keyed by boards, the form is rebuilt only when the board list
        // changes. A missing result or item list yields an empty id list.
        val honorBoardsIds = honorBoardsState.result?.items?.let { boards ->
            remember(boards) { HonorBoardFiltersFormBuilder().updateForm(formComponent, boards) }.value
        }.orEmpty()
        val personsWatcher = entity.getWatcherComponent(HonorPerson::class)
        // With no ids, whether the boards are still loading or none exist, the person query is
        // skipped entirely.
        val personsState = when (honorBoardsIds.isNotEmpty()) {
            true -> personsWatcher.get(honorBoardsIds)
            else -> WatchState(null, true)
        }
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = module?.title ?: CityConfig.Module.Kind.HONOR_BOARD.name,
                    containerColor = colors.darkBackground,
                    contentColor = colors.darkContent,
                )
            },
        ) { paddingValues ->
            ru.velvebex.mh.shared.ui.WatchContent(personsState, Modifier.fillMaxSize(), onRetry = personsWatcher::retryAll) { items ->
                LazyColumn(
                    contentPadding = paddingValues,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The filter row is the first lazy item, so it scrolls away with the list.
                    item {
                        LegacyFilterRow(
                            form = formComponent,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                    val persons = items.items
                    items(persons) { honorPerson ->
                        HonorPersonPreview(honorPerson) {
                            // The board id comes from the query behind the current items, not from
                            // the person, and the first HonorBoardId found wins.
                            val honorBoardId = items.query.firstNotNullOfOrNull { query -> (query as? HonorBoardId)?.boardId }
                            // If the query holds no HonorBoardId, or no main content is provided,
                            // the tap does nothing.
                            if (honorBoardId != null) {
                                center?.navigate(HonorBoardPersonDetailsScreen(honorBoardId, honorPerson.id))
                            }
                        }
                    }
                }
            }
        }
    }
}
