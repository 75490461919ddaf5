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

/**
 * Makes the tab with [tabId] the selected one.
 */
internal fun selectTab(selectedTabId: MutableState<String>, tabId: String) {
    selectedTabId.value = tabId
}

/**
 * The id of the selected tab; reading it inside a composable subscribes to its changes.
 */
internal fun currentTabId(selectedTabId: MutableState<String>): String = selectedTabId.value
