package ru.velvebex.mh.shared.module.honorboard.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

/**
 * Функция для регистрации экранов модуля "Доска почета" в навигационном графе
 */
fun NavGraphBuilder.HonorBoardRoutes() {
    // Экран списка людей доски почета
    composable<HonorBoardPersonListScreen> { backStackEntry ->
        val screen = backStackEntry.toRoute<HonorBoardPersonListScreen>()
        // toRoute rebuilds the route object from the entry's arguments, so Content gets the
        // navigated values.
        screen.Content()
    }
}
