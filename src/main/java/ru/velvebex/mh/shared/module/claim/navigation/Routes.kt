/*
 * Adds the claim list destination to a navigation graph, keyed by the ClaimListScreen route type.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.ClaimsRoutes() {
    composable<ClaimListScreen> { navBackStack ->
        navBackStack.toRoute<ClaimListScreen>().Content()
    }
}
