/*
 * Adds the home screen destination to a navigation graph.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import ru.velvebex.mh.shared.module.home.navigation.HomeScreen

fun NavGraphBuilder.HomeRoutes() {
    // The route object is rebuilt from the entry before its Content is drawn.
    composable<HomeScreen> { it.toRoute<HomeScreen>().Content() }
}
