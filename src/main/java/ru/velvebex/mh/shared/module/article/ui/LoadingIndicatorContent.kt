package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/**
 * The centred spinner of the city news screen's first load.
 */
@Composable
internal fun loadingIndicatorContent() {
    CircularProgressIndicator()
}
