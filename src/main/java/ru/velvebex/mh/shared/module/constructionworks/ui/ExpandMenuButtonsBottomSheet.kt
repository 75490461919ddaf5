/*
 * Suspends until the modal bottom sheet finishes animating to its fully expanded detent.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import com.composables.core.ModalBottomSheetState
import com.composables.core.SheetDetent

private suspend fun ModalBottomSheetState.expandMenuButtonsBottomSheet() {
    animateTo(SheetDetent.FullyExpanded)
}
