/*
 * Registers the MenuScreen destination on a navigation graph.
 */
package ru.velvebex.mh.shared.module.profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.ProfileRoutes() {
    composable<MenuScreen> {
        // toRoute rebuilds the typed MenuScreen from the entry's arguments, and with makes it the
        // receiver for Content.
        with(it.toRoute<MenuScreen>()) { Content() }
    }
}
