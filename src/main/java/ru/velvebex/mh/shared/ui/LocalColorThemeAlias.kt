package ru.velvebex.mh.shared.ui

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The name most callers import; it is the same CompositionLocal as LocalColorTheme, so a value
 * provided under either name is read under both.
 */
val localColorTheme: ProvidableCompositionLocal<ColorTheme> get() = LocalColorTheme
