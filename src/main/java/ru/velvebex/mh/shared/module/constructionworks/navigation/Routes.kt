/*
 * Adds the construction works destination to a navigation graph and draws it through Screen's
 * Content.
 */
package ru.velvebex.mh.shared.module.constructionworks.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import ru.velvebex.mh.shared.navigation.Screen

fun NavGraphBuilder.ConstructionWorkRoutes() {
    // toRoute rebuilds the route object from the entry's arguments, and the cast throws at runtime
    // unless it is a Screen.
    composable<ConstructionWorksScreen> { (it.toRoute<ConstructionWorksScreen>() as Screen).Content() }
}
