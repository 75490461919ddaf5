/*
 * Sends an empty list to selectPassports, then suspends until the bottom sheet is partially
 * expanded, so it needs a coroutine.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.material3.BottomSheetScaffoldState
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel

suspend fun clearPassportSelectionAndCollapseSheet(
    viewModel: DgTwinMapViewModel,
    scaffoldState: BottomSheetScaffoldState
) {
    viewModel.selectPassports(emptyList())
    scaffoldState.bottomSheetState.partialExpand()
}
