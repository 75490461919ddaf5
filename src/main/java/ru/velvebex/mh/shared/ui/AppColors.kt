/*
 * Exposes the current Material colour scheme to composables.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The colours of the current [ApplicationTheme].
 */
object AppColors {
    class Colors(val colors: ColorScheme)

    /**
     * Builds a new Colors on every read; it reads the theme but composes nothing.
     */
    val current: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(MaterialTheme.colorScheme)
}
