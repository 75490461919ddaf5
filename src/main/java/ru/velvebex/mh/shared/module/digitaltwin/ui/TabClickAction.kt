package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.runtime.MutableState

import ru.velvebex.mh.shared.module.digitaltwin.data.passport.MainCard

/**
 * Captures one tab so that invoking it passes that tab's id to selectTab.
 */
private class TabClickAction(
    private val tab: MainCard.Content.Tab,
    private val selectedTabId: MutableState<String>,
) : () -> Unit {
    override fun invoke() = selectTab(selectedTabId, tab.id)
}
