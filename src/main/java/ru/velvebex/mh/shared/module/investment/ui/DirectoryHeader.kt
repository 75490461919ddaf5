package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The knowledge base heading of the investment main list.
 */
@Composable
internal fun LazyItemScope.DirectoryHeader() {
    ComposableSingletonsInvestmentMainKt.knowledgeBaseHeader(this)
}
