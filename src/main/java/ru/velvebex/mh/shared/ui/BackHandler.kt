/*
 * Forwards to the AndroidX Compose BackHandler, intercepting system back while enabled.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.runtime.Composable

@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    androidx.activity.compose.BackHandler(enabled, onBack)
}
