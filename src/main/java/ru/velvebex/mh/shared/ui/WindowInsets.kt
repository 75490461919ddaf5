package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable

/**
 * Safe drawing insets for content of a bottom sheet, whose own window may not report the keyboard
 * and navigation bar, so both are added explicitly.
 */
val WindowInsets.Companion.safeDrawingWithBottomSheetCorrection: WindowInsets
    @Composable
    get() = WindowInsets.safeDrawing
        .union(WindowInsets.ime)
        .union(WindowInsets.navigationBars)
