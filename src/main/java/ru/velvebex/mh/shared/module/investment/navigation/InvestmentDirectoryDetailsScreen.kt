/*
 * Shows one investment directory as a screen, holding only the kotlinx-serializable directory id.
 * Content reads the ambient main content and color theme, and gets a watcher component for
 * InvestmentMainPage from a remembered view-model entity. It draws a scaffold with a titled top
 * bar and a bottom navigation bar. The watched state goes to WatchContent, which calls retryAll on
 * retry and, once loaded, lists the first page's entries for this id.
 */
package ru.velvebex.mh.shared.module.investment.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.localMainContent
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.module.investment.ui.InvestmentDirectoryDetails
import ru.velvebex.mh.shared.module.investment.ui.getTitleResId
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.localColorTheme

@Serializable
public class InvestmentDirectoryDetailsScreen(
    public val directoryId: String,
) : Screen {

    @Composable
    override fun Content() {
        val mainContent = localMainContent.current
        val colorTheme = localColorTheme.current
        // The component supplies both the watched state and retryAll, so retry reloads the same
        // source that feeds the content.
        val component = rememberViewModelEntity().getWatcherComponent(InvestmentMainPage::class)
        val watchState = component.get(emptyList())
        // The title falls back to an empty string when the id has no resource. The list falls back
        // to empty when directories is null or lacks the id. Nothing is drawn when no page has
        // loaded. The click handler is remembered per mainContent and ignores items without a url.
        Scaffold(
            topBar = {
                LegacyTopAppBar(
                    title = InvestmentMainPage.getTitleResId(directoryId)?.let { stringResource(it) } ?: "",
                    containerColor = Color.Transparent,
                    contentColor = colorTheme.darkContent
                )
            },
            bottomBar = { LegacyBottomNavigation() }
        ) { paddingValues ->
            WatchContent(
                state = watchState,
                modifier = Modifier.fillMaxSize(),
                onRetry = component::retryAll,
            ) { result ->
                result.items.firstOrNull()?.let { page ->
                    InvestmentDirectoryDetails(
                        directoryId = directoryId,
                        directory = page.directories?.get(directoryId) ?: emptyList(),
                        padding = paddingValues,
                        onItemClick = remember(mainContent) {
                            { item -> item.url?.let { mainContent?.openUrl(it, true) } }
                        }
                    )
                }
            }
        }
    }
}
