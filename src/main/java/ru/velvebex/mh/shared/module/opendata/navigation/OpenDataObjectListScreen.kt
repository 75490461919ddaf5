/*
 * Shows the objects of one category as a scrollable list. The screen is serializable, so a
 * navigation target can carry the category id and an optional JSON copy of the category. Content
 * asks a watcher component for objects, and WatchContent shows the loaded result or offers a
 * retry. The list starts with a header built from the decoded category and the total count, then
 * one row per object. Each row opens the details screen for that object.
 */
package ru.velvebex.mh.shared.module.opendata.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import org.koin.compose.koinInject

import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.localMainContent
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.module.opendata.data.Object
import ru.velvebex.mh.shared.module.opendata.repository.CategoryId
import ru.velvebex.mh.shared.module.opendata.ui.ObjectListHeader
import ru.velvebex.mh.shared.module.opendata.ui.ObjectPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.localColorTheme

@Serializable
class OpenDataObjectListScreen(val categoryId: Long, val categoryJson: String?) : Screen {
    @Composable
    override fun Content() {
        val colorTheme = localColorTheme.current
        // The watcher component is obtained for the Object type; its result drives everything
        // below, and its retryAll is wired to WatchContent's retry.
        val watcherComponent = rememberViewModelEntity().getWatcherComponent(Object::class)
        // Parameters are the category filter plus Page(0), so only the first page is requested
        // here.
        val result = watcherComponent.get(listOf<Parameter>(CategoryId(categoryId), Page(0)))
        val mainContent = localMainContent.current
        LegacyScaffold(topBar = { LegacyTopAppBar("Категория", containerColor = Color.Transparent, contentColor = colorTheme.darkContent) }, {}) { paddings ->
            WatchContent(
                state = result,
                modifier = Modifier.fillMaxSize(),
                onRetry = watcherComponent::retryAll
            ) { actualResult ->
                // The category is decoded once and kept for the lifetime of this composition
                val category = if (categoryJson != null) {
                    val json = koinInject<Json>()
                    // The target type is nullable, so a JSON literal null yields a null category,
                    // the same as a missing categoryJson.
                    remember { json.decodeFromString<Category?>(categoryJson) }
                } else {
                    null
                }
                // Keying on the category, the result, the navigation host and the WatchContent
                // scope gives LazyColumn the same lambda instance until one of them changes.
                val listContent = remember(category, actualResult, mainContent, this) {
                    val listContent: LazyListScope.() -> Unit = {
                        item(key = "__header") {
                            // Only the first TotalItemsCount attribute counts; a zero or negative
                            // count becomes null, e.g. 0 gives null and the header gets no number.
                            val itemsCount = actualResult.attributes.filterIsInstance<TotalItemsCount>().firstOrNull()?.itemsCount?.takeIf { it > 0 }
                            ObjectListHeader(category, itemsCount, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth())
                        }

                        if (actualResult.items.isNotEmpty()) {
                            // No key is passed here, so rows are identified by position rather
                            // than by object id.
                            itemsIndexed(actualResult.items) { index, item ->
                                ObjectPreview(
                                    category = item.type?.title,
                                    name = item.title,
                                    subtitle = item.address,
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = { mainContent?.navigate(OpenDataObjectDetailsScreen(categoryId, item.id)) }
                                )
                            }
                        } else {
                            // An empty keyed item keeps a second entry after the header when the
                            // result has no objects.
                            item(key = "__empty") { }
                        }
                    }

                    listContent
                }
                // The scaffold paddings become content padding, and every entry, including the
                // header, is spaced 16 dp apart.
                LazyColumn(
                    contentPadding = paddings,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = listContent
                )
            }
        }
    }
}
