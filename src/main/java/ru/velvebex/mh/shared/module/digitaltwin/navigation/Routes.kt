/*
 * Adds the digital twin destination to a navigation graph, keyed by the DigitalTwinScreen route
 * type.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import ru.velvebex.mh.shared.navigation.Screen

fun NavGraphBuilder.DigitalTwinRoutes() {
    // The route object is decoded from entry arguments, and the cast fails unless
    // DigitalTwinScreen is a Screen.
    composable<DigitalTwinScreen> { (it.toRoute<DigitalTwinScreen>() as Screen).Content() }
}
