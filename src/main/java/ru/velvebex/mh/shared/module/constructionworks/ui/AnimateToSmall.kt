/*
 * Private suspending extension that moves the bottom sheet to the passed detent through animateTo.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import com.composables.core.BottomSheetState
import com.composables.core.SheetDetent

private suspend fun BottomSheetState.animateToSmall(detent: SheetDetent) {
    animateTo(detent)
}
