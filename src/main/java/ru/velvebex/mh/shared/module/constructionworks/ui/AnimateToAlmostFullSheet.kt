/*
 * Wraps a sheet state and a target detent as a suspend function value that moves the sheet to that
 * detent when invoked.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import com.composables.core.BottomSheetState
import com.composables.core.SheetDetent
import kotlinx.coroutines.CoroutineScope

internal class AnimateToAlmostFullSheet(
    private val bottomSheetState: BottomSheetState,
    private val almostFull: SheetDetent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the sheet animates to the stored detent.
        bottomSheetState.animateTo(almostFull)
    }
}
