/*
 * Adds the external links list destination to a navigation graph.
 */
package ru.velvebex.mh.shared.module.externallinks.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.ExternalLinksRoutes() {
    // Decodes the typed route from the back stack entry's arguments, then calls its Content.
    composable<ExternalLinksListScreen> { it.toRoute<ExternalLinksListScreen>().Content() }
}
