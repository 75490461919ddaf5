/*
 * Shows the user's support tickets as a vertical list, with a button above them for writing a new
 * request. Tickets come from a watcher component for SupportTicket and are paged in by
 * pagingItems, starting from Page(0). Tapping the button or a ticket card navigates through the
 * local main content to the message screen or to that ticket's details.
 */
package ru.velvebex.mh.shared.module.support.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.claim.ui.BigActionButton
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.localMainContent
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.ui.SupportTicketPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_menu_support
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

@Serializable
class SupportTicketListScreen : Screen {

    @Composable
    override fun Content() {
        // May be null: each navigate call below uses a safe call, so taps do nothing when no main
        // content is provided.
        val mainContent = localMainContent.current
        val theme = localColorTheme.current

        // Supplies the SupportTicket models that pagingItems renders below the create button.
        val viewComponent = rememberViewModelEntity().getWatcherComponent(SupportTicket::class)
        LegacyScaffold(topBar = {
            LegacyTopAppBar("Служба поддержки", theme.darkBackground, theme.darkContent)
        }, {}) { paddingValues ->
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = paddingValues,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed key keeps the button's list identity apart from the ticket rows.
                item(key = "__create") {
                    BigActionButton(
                        "Написать в службу поддержки",
                        painterResource(Res.drawable.ic_menu_support),
                        Modifier.padding(horizontal = 16.dp),
                        {
                            mainContent?.navigate(MessageAssistScreen())
                        }
                    )
                }
                // Built once per list build and shared by every ticket card, not rebuilt for each
                // item.
                val shape = RoundedCornerShape(15.dp)
                // Only Page(0) is passed as the initial page list, and the item index argument is
                // ignored.
                pagingItems(viewComponent, listOf(Page(0))) { _, model ->
                    Surface(
                        onClick = {
                            mainContent?.navigate(SupportTicketDetailsScreen(model.id))
                        },
                        shape = shape,
                        color = theme.cardBackground,
                        contentColor = theme.primaryText
                    ) {
                        // No bottom padding is set here; the 16.dp gap between cards comes from
                        // the column's spacedBy arrangement.
                        SupportTicketPreview(model, Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp).fillMaxWidth())
                    }
                }
            }
        }
    }
}
