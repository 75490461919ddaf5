/*
 * Wraps ExternalLinkMoreItem in a composable lambda so it can be passed as a value.
 */
package ru.velvebex.mh.shared.module.externallinks.ui

import androidx.compose.runtime.Composable

internal val externalLinkMoreItemContent: @Composable () -> Unit = {
    ExternalLinkMoreItem()
}
