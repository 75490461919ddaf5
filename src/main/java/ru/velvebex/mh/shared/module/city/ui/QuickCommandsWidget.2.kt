package ru.velvebex.mh.shared.module.city.ui

import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.claim.navigation.CreateClaimScreen
import ru.velvebex.mh.shared.module.core.data.BaseQuickAction
import ru.velvebex.mh.shared.module.core.navigation.getRootScreen
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.house.navigation.SearchHouseSheetScreen
import ru.velvebex.mh.shared.navigation.Screen

internal fun MainContentState.handleCommand(command: BaseQuickAction) {
    if (command is CityConfig.QuickCommand) {
        val quickCommand = command.command
        if (quickCommand != null) {
            // A command naming a module kind opens that module's root, which takes precedence over
            // the command name.
            val rootScreen: Screen? = quickCommand.openModuleKind?.let { getRootScreen(it) }
            if (rootScreen != null) {
                navigateToRoot(rootScreen)
                return
            }
            when (quickCommand.name) {
                "add-house" -> navigate(SearchHouseSheetScreen(null))
                "create-problem" -> navigate(CreateClaimScreen())
                else -> Unit
            }
            // Once a command is present, its URL is never used, even when the name matches
            // nothing.
            return
        }
    }
    // Actions without a command fall back to their URL
    command.url
        ?.let { openUrl(it, command.isExternalUrl) }
}
