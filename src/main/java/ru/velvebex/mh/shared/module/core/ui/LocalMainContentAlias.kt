package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The name some callers use for [LocalMainContent].
 */
val localMainContent: ProvidableCompositionLocal<MainContentState?>
    get() = LocalMainContent
