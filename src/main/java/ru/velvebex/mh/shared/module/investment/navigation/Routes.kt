/*
 * Registers the InvestmentScreen destination, rebuilding the screen object from the back stack
 * entry's route arguments before drawing it.
 */
package ru.velvebex.mh.shared.module.investment.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.InvestmentRoutes() {
    composable<InvestmentScreen> { backStackEntry ->
        val screen: InvestmentScreen = backStackEntry.toRoute()
        screen.Content()
    }
}
