/*
 * Sends null to the view model's selectPage, then suspends while the bottom sheet moves to its
 * partially expanded state.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.material3.BottomSheetScaffoldState
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel

suspend fun clearPageSelectionAndCollapseSheet(
    viewModel: DgTwinMapViewModel,
    scaffoldState: BottomSheetScaffoldState
) {
    // The selection changes before the sheet moves, so it changes even if the sheet move is
    // cancelled.
    viewModel.selectPage(null)
    scaffoldState.bottomSheetState.partialExpand()
}
