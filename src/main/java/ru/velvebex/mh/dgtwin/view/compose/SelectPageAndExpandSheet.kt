/*
 * Selects the page before expanding the bottom sheet, so the selection is made even if expand is
 * interrupted.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.material3.BottomSheetScaffoldState
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel

suspend fun selectPageAndExpandSheet(
    viewModel: DgTwinMapViewModel,
    page: Category.Page,
    scaffoldState: BottomSheetScaffoldState
) {
    viewModel.selectPage(page)
    scaffoldState.bottomSheetState.expand()
}
