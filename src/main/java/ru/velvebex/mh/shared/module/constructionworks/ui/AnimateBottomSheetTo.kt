/*
 * Suspends until the bottom sheet finishes animating to the given detent.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import com.composables.core.BottomSheetState
import com.composables.core.SheetDetent

private suspend fun BottomSheetState.animateBottomSheetTo(detent: SheetDetent) {
    animateTo(detent)
}
