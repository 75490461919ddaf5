/*
 * Registers the VotingListScreen destination on a navigation graph.
 */
package ru.velvebex.mh.shared.module.voting.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.VotingRoutes() {
    composable<VotingListScreen> {
        // Content runs with the VotingListScreen decoded from this back stack entry as its
        // receiver.
        with(it.toRoute<VotingListScreen>()) { Content() }
    }
}
