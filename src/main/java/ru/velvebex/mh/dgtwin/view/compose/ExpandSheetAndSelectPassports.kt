/*
 * Expands the bottom sheet first and only then selects the given passport ids.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.material3.BottomSheetScaffoldState
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel

suspend fun expandSheetAndSelectPassports(
    scaffoldState: BottomSheetScaffoldState,
    viewModel: DgTwinMapViewModel,
    selectedIds: ArrayList<String>
) {
    // If expand throws, for example on cancellation, selectPassports is never reached.
    scaffoldState.bottomSheetState.expand()
    viewModel.selectPassports(selectedIds)
}
