/*
 * Supplies a prebuilt composable block for a lazy list: a Russian heading and description passed
 * to InvestmentHeaderText, followed by 16 dp of vertical spacing.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the knowledge base header list item used by the investment main screen.
 */
internal object ComposableSingletonsInvestmentMainKt {
    /**
     * Because it is typed as a LazyItemScope extension, it can only be invoked inside a lazy list
     * item block.
     */
    val knowledgeBaseHeader: @Composable LazyItemScope.() -> Unit = {
        InvestmentHeaderText("База знаний", "Для нас каждый предприниматель – это творец истории успеха, строящий свое дело с мечтой и трудом. Мы гордимся тем, что наше малое и среднее предпринимательство является двигателем нашего экономического развития.")
        Spacer(modifier = Modifier.height(16.dp))
    }
}
