/*
 * Shows one support ticket as a serializable navigation screen keyed by its id. Content asks the
 * entity layer for a SupportTicket watcher component, queries it with a single LongId and passes
 * the resulting state to both the top bar and WatchContent. The first item of the result is taken
 * as the ticket, and file taps go to the main content's file viewer.
 */
package ru.velvebex.mh.shared.module.support.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.ui.SupportTicketDetails
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * kotlinx.serialization covers ticketId, the only property of this screen.
 */
@Serializable
class SupportTicketDetailsScreen(
    val ticketId: Long
) : Screen {
    @Composable
    override fun Content() {
        val theme = LocalColorTheme.current
        val component = rememberViewModelEntity().getWatcherComponent(SupportTicket::class)
        // The same state drives the title: with ticket number 42 it reads "Обращение №42", and
        // before loading or on an empty result it is just "Обращение".
        val state = component.get(listOf(LongId(ticketId)))
        // mainContent may be null, in which case file taps do nothing.
        LocalMainContent.current.let { mainContent ->
            LegacyScaffold(
                topBar = {
                    LegacyTopAppBar(
                        title = listOfNotNull("Обращение", state.result?.items?.firstOrNull()?.let { "№${it.number}" }).joinToString(" "),
                        containerColor = theme.darkBackground,
                        contentColor = theme.darkContent
                    )
                },
            ) { paddingValues ->
                WatchContent(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    onRetry = component::retryAll
                ) { result ->
                    val ticket = result.items.firstOrNull()
                    // An empty result leaves the body blank rather than showing an error.
                    if (ticket != null) {
                        // onFileClick is remembered per mainContent, so it is rebuilt only when
                        // that changes, and files without a url are ignored.
                        SupportTicketDetails(
                            ticket = ticket,
                            contentPadding = paddingValues,
                            modifier = Modifier.fillMaxSize(),
                            // Cancelling is offered only while the ticket is still open
                            onButtonClick = if (!ticket.isFinish) remember { {} } else null,
                            onFileClick = remember(mainContent) {
                                { file ->
                                    if (file.url != null) mainContent?.showFileViewer(file.url, file.name, file.type, file.ext, file.size)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
