/*
 * Holds navigation state around a NavController: ordinary screens go onto its back stack, while an
 * overlay screen is kept in Compose state so readers recompose when it changes. Back handling
 * closes an overlay before popping the stack. uriHandler must be assigned before openUrl runs.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import ru.velvebex.mh.shared.navigation.OverlayScreen
import ru.velvebex.mh.shared.navigation.Screen

class MainContentState(val navController: NavController) {
    val insets: MutableState<WindowInsets?> = mutableStateOf(null)

    var overlayScreen: OverlayScreen? by mutableStateOf<OverlayScreen?>(null)

    lateinit var uriHandler: UriHandler

    /**
     * Pops up to the graph root with its state saved and restores any saved state for screen, so
     * switching root screens keeps each one's history without stacking duplicates.
     */
    fun navigateToRoot(screen: Screen) {
        navController.navigate(screen) {
            popUpTo(navController.graph.id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    // Overlay screens are shown on top of the current destination instead of being pushed to the back stack
    fun navigate(screen: Screen) {
        if (screen is OverlayScreen) {
            overlayScreen = screen
            return
        }
        navController.navigate(screen)
    }

    /**
     * Looks only at the NavController stack; an open overlay is not counted.
     */
    fun canPopBackStack(): Boolean = navController.previousBackStackEntry != null

    fun popBackStack() {
        if (overlayScreen != null) {
            overlayScreen = null
            return
        }
        navController.popBackStack()
    }

    fun openUrl(url: String, isExternal: Boolean = true) {
        uriHandler.openUri(url)
    }

    fun shareLink(shareUrl: String) {}

    fun showFileViewer(
        url: String, name: String?, type: String?,
        ext: String?, size: Long?
    ) {}

    fun showGallery(url: String) {}
}
