/*
 * Registers two type-safe destinations in the graph, each showing the Content of its own route
 * object.
 */
package ru.velvebex.mh.shared.module.article.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.ArticlesRoutes() {
    composable<ArticleListScreen> { entry ->
        val args = entry.toRoute<ArticleListScreen>()
        args.Content()
    }
    composable<ArticleDetailsScreen> { entry ->
        val args = entry.toRoute<ArticleDetailsScreen>()
        args.Content()
    }
}
