/*
 * Shows the details of one open-data object inside a category, and is serializable so it can be
 * kept as navigation state. Content gets a view-model entity and uses its watcher components to
 * request the object and its comments, both keyed by the same category id. A scaffold then renders
 * the top bar title from the object's state and passes the first loaded item, together with the
 * comments state, to ObjectDetails.
 */
package ru.velvebex.mh.shared.module.opendata.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.opendata.data.Object
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment
import ru.velvebex.mh.shared.module.opendata.repository.CategoryId
import ru.velvebex.mh.shared.module.opendata.repository.ObjectId
import ru.velvebex.mh.shared.module.opendata.ui.ObjectDetails
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

@Serializable
class OpenDataObjectDetailsScreen(val categoryId: Long, val objectId: Long) : Screen {
    @Composable
    override fun Content() {
        val colorTheme = LocalColorTheme.current
        val entity = rememberViewModelEntity()
        val watcher = entity.getWatcherComponent<Object>()
        // The object query keys the id as LongId, while the comments query below wraps the same
        // number as ObjectId.
        val state = watcher.get(listOf(CategoryId(categoryId), LongId(objectId)))
        val commentWatcher = entity.getWatcherComponent<ObjectComment>()
        val commentsState = commentWatcher.get(listOf(CategoryId(categoryId), ObjectId(objectId)))
        val mainContent = LocalMainContent.current

        // The title reads the state directly, so it shows "Объект" until a result arrives or when
        // the item list is empty.
        LegacyScaffold(
            topBar = {
                val isHuman = state.result?.items?.firstOrNull()?.isHuman == true
                LegacyTopAppBar(title = if (isHuman) "Человек" else "Объект", containerColor = Color.Transparent, contentColor = colorTheme.darkContent)
            },
            bottomBar = {},
            content = { paddingValues ->
                val onRetry = remember(watcher) { watcher::retryAll }
                WatchContent(state, Modifier.fillMaxSize(), onRetry) { result ->
                    result.items.firstOrNull()?.let {
                        // The remembered no-op keeps one lambda instance across recompositions.
                        val onNext = remember { {} }
                        ObjectDetails(it, commentsState, paddingValues, onNext)
                    }
                }
            }
        )
    }
}
