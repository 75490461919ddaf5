/*
 * Renders a home widget with a title above a row of city quick commands, and turns a tapped
 * command into navigation. Taps go through the MainContentState read from LocalMainContent.
 * handleCommand first tries the command's module root screen, then known command names. It opens
 * the action's URL only when the action is not a city quick command or has no command.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.QuickActionsRow
import ru.velvebex.mh.shared.module.home.ui.Widget
import ru.velvebex.mh.shared.module.claim.navigation.CreateClaimScreen
import ru.velvebex.mh.shared.module.core.data.BaseQuickAction
import ru.velvebex.mh.shared.module.core.navigation.getRootScreen
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.house.navigation.SearchHouseSheetScreen
import ru.velvebex.mh.shared.navigation.Screen

class QuickCommandsWidget(
    override val title: String,
    val commands: List<CityConfig.QuickCommand>
) : Widget {
    /**
     * The id is fixed, so every instance reports the same id whatever its title or commands.
     */
    override val id: Long = 1001L

    @Composable
    override fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp), color = Color.White.copy(0.5f),
                fontSize = 16.sp
            )
            // This is read during composition; when it is null, taps do nothing.
            val mainContent = LocalMainContent.current
            QuickActionsRow(
                commands = commands,
                modifier = Modifier.fillMaxWidth(),
                onClick = { action ->
                    mainContent?.handleCommand(action)
                }
            )
        }
    }
}

internal fun MainContentState.handleCommand(command: BaseQuickAction) {
    if (command is CityConfig.QuickCommand) {
        val quickCommand = command.command
        if (quickCommand != null) {
            // If the module kind maps to a root screen, navigateToRoot is used and the name
            // matching below is skipped.
            val rootScreen: Screen? = quickCommand.openModuleKind?.getRootScreen()
            if (rootScreen != null) {
                navigateToRoot(rootScreen)
                return
            }
            // Unknown names are ignored. For example, "add-house" with no root screen opens the
            // house search sheet with a null argument.
            when (quickCommand.name) {
                "add-house" -> navigate(SearchHouseSheetScreen(null))
                "create-problem" -> navigate(CreateClaimScreen())
                else -> Unit
            }
            // Returning here means an action with a command never opens its URL, even when no name
            // matched.
            return
        }
    }
    // Actions without a command fall back to their URL
    command.url
        ?.let { openUrl(it, command.isExternalUrl) }
}
