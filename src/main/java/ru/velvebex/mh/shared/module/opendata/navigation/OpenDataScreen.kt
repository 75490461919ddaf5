/*
 * Shows the city's open-data categories as a list and opens the object list for a tapped category.
 * The city config supplies the top bar title, and the first page of Category items comes from a
 * watcher component. WatchContent renders those items in a LazyColumn inside a scaffold, and its
 * retry action calls entity::retryAll. A tap navigates through the main content host, passing the
 * category id and the category encoded as JSON.
 */
package ru.velvebex.mh.shared.module.opendata.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.compose.currentKoinScope
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig.Module.Kind
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.module.opendata.ui.CategoryIcon
import ru.velvebex.mh.shared.module.opendata.ui.CategoryPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

@Serializable
class OpenDataScreen() : Screen {
    @Composable
    override fun Content() {
        val theme = LocalColorTheme.current
        val config = LocalCityConfig.current
        // The config may be null, and so may the module; the title then falls back to the enum
        // name.
        val module = config?.findModule(Kind.OPEN_DATA)
        val entity = rememberViewModelEntity().getWatcherComponent(Category::class)
        // Only Page(0) is requested, so the list shows just the first page.
        val content = entity.get(listOf(Page(0)))
        val main = LocalMainContent.current

        val scope = currentKoinScope()
        // Keying remember on the Koin scope resolves Json once per scope instead of on every
        // recomposition.
        val json = remember(scope) { scope.get<Json>() }
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    module?.title ?: Kind.OPEN_DATA.name,
                    Color.Transparent,
                    theme.darkContent)
            },
            { }
        ) { paddings ->
            WatchContent(content, Modifier.fillMaxSize(), entity::retryAll) { result ->
                LazyColumn(contentPadding = paddings, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The last index marks the final preview. With three items, index 0 is first
                    // and index 2 is last; a single item is both.
                    val lastIndex = result.items.lastIndex
                    itemsIndexed(result.items) { index, item ->
                        CategoryPreview(item.title, item.description, { CategoryIcon(item)}, index == 0, index == lastIndex, Modifier.fillMaxWidth()) {
                            // If main is null, the tap does nothing. If encoding fails, null is
                            // passed instead of throwing.
                            main?.navigate(
                                OpenDataObjectListScreen(item.id, runCatching { json.encodeToString(item) }.getOrNull())
                            )
                        }
                    }
                }
            }
        }
    }
}
