/*
 * Sets the flag, waits for the sheet to hide, then hands the result to the callback.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import ru.velvebex.mh.shared.module.city.viewmodel.SearchResult

private suspend fun hideSheetAndReport(
    sheetState: SheetState,
    onResult: (SearchResult) -> Unit,
    result: SearchResult,
    skipResultOnDismissDelegate: MutableState<Boolean>,
) {
    // Set before hiding, so the flag already reads true while the sheet closes.
    skipResultOnDismissDelegate.value = true
    // Suspends until hidden; if cancelled here, onResult never runs but the flag stays true.
    sheetState.hide()
    onResult(result)
}
