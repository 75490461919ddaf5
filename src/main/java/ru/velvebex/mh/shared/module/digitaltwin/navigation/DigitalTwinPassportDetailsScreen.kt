/*
 * Shows the details page of one digital-twin passport as a navigation screen. The three
 * constructor strings are wrapped as CategoryUrl, PageUrl and StringId keys and passed to a
 * PassportDetails watcher component, whose state feeds both the top bar title and the body. The
 * body renders the first item's card through DgTwinElement inside a scrolling column. A passport
 * context is supplied to that element tree through a composition local.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.digitaltwin.data.PassportDetails
import ru.velvebex.mh.shared.module.digitaltwin.repository.CategoryUrl
import ru.velvebex.mh.shared.module.digitaltwin.repository.PageUrl
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinElement
import ru.velvebex.mh.shared.module.digitaltwin.ui.LocalDigitalTwinPassportContext
import ru.velvebex.mh.shared.module.digitaltwin.ui.MainContentDigitalTwinPassportContext
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.StringId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

@Serializable
class DigitalTwinPassportDetailsScreen(
    val categoryUrl: String,
    val pageUrl: String,
    val passportId: String,
) : Screen {
    @Composable
    override fun Content() {
        val theme = LocalColorTheme.current

        val detailsViewModel =
            rememberViewModelEntity().getWatcherComponent<PassportDetails>(PassportDetails::class)

        // The keys go in category, page, id order, and the returned state holds a nullable result
        // that the title and WatchContent both read.
        val detailsState = detailsViewModel.get(
            listOf(
                CategoryUrl(categoryUrl),
                PageUrl(pageUrl),
                StringId(passportId)
            )
        )

        val mainContentState: MainContentState? = LocalMainContent.current

        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = detailsState.result?.items?.firstOrNull()?.title ?: "",
                    containerColor = Color.Transparent,
                    contentColor = theme.darkContent
                )
            },
            bottomBar = {},
        ) { paddingValues ->
            WatchContent(detailsState, modifier = Modifier.fillMaxSize(), onRetry = detailsViewModel::retryAll) { result ->
                result.items.firstOrNull()?.let { passport ->
                    passport.card?.let { card ->
                        Column(
                            modifier = Modifier
                                .verticalScroll(state = rememberScrollState())
                                .padding(top = paddingValues.calculateTopPadding()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The context is rebuilt only when passport or mainContentState
                            // changes. It is null when no LocalMainContent value is present, and
                            // that null is what the element tree then receives.
                            val passportContext = remember(passport, mainContentState) {
                                mainContentState?.let {
                                    MainContentDigitalTwinPassportContext(
                                        passport,
                                        mainContentState
                                    )
                                }
                            }
                            CompositionLocalProvider(value = LocalDigitalTwinPassportContext provides passportContext) {
                                // The card is rendered with a null parent.
                                DgTwinElement(element = card, parent = null)
                            }
                            // The spacer is as tall as the scaffold's bottom padding and uses the
                            // card background colour, so the space below the last element matches
                            // the card surface.
                            Box(
                                modifier = Modifier.background(theme.cardBackground)
                                    .fillMaxWidth()
                                    .height(paddingValues.calculateBottomPadding())
                            )
                        }
                    }
                }
            }
        }
    }
}
