/*
 * Keeps a navigation controller and shares it with composables through a composition local. The
 * controller starts as null and must be assigned before navigate has any effect.
 */
package ru.velvebex.mh.shared.module.core.navigation

import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController
import ru.velvebex.mh.shared.navigation.Screen

class AppNavigator() {
    var mainController: NavHostController? = null

    // Switches to the tab with its saved state restored, then pushes the given screens on top of it
    fun navigate(tab: Screen, vararg screens: Screen) {
        mainController?.let { controller ->
            controller.navigate(tab) {
                // Pops back to the graph root and saves the left tab's state, so the back stack
                // holds one tab and restoreState can bring that tab back later.
                popUpTo(controller.graph.id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }

            // A failing screen is printed and skips the rest, but the tab switch above stays.
            try {
                screens.forEach { screen ->
                    controller.navigate(screen)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Null by default, so readers must handle a missing provider.
 */
val LocalAppNavigator = compositionLocalOf<AppNavigator?> { null }
