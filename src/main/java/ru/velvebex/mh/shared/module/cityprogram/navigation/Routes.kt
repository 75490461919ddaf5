/*
 * Registers the type-safe CityProgramListScreen destination in a navigation graph, rebuilding the
 * screen object from the back-stack entry's arguments and rendering its Content.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.CityProgramRoutes() {
    composable<CityProgramListScreen> { entry ->
        val screen = entry.toRoute<CityProgramListScreen>()
        screen.Content()
    }
}
