package ru.velvebex.mh.shared.navigation

import androidx.compose.runtime.Composable

/**
 * A navigation destination of the shared app; the object itself is the route, so implementations
 * are serializable.
 */
interface Screen {
    @Composable
    fun Content()
}
