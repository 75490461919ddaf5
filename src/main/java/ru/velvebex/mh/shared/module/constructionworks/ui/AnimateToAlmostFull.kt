/*
 * Suspending extension that moves the bottom sheet to the passed detent through animateTo.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import com.composables.core.BottomSheetState
import com.composables.core.SheetDetent

internal suspend fun BottomSheetState.animateToAlmostFull(detent: SheetDetent) {
    animateTo(detent)
}
