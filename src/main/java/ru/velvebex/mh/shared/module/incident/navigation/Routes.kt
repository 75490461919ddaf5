/*
 * Registers the incident details and list destinations on a navigation graph; each rebuilds its
 * typed route object from the back-stack entry and calls its Content().
 */
package ru.velvebex.mh.shared.module.incident.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.IncidentRoutes() {
    // toRoute must name the same type the destination was registered under, or decoding the
    // entry's arguments fails.
    composable<IncidentDetailsScreen> { entry ->
        entry.toRoute<IncidentDetailsScreen>().Content()
    }
    composable<IncidentListScreen> { entry ->
        entry.toRoute<IncidentListScreen>().Content()
    }
}
