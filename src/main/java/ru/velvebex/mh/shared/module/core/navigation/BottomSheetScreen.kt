/*
 * Shows a subclass's content in a bottom sheet over a dimmed backdrop, as an overlay screen. On
 * entry the sheet animates from hidden to fully expanded. A watcher then pops the main back stack
 * once the sheet comes to rest hidden. Both a backdrop tap and the subclass's onDismiss only
 * animate the sheet to hidden, and the pop follows from that watcher. The sheet content reads the
 * screen's view-model entity through LocalEntity.
 */
package ru.velvebex.mh.shared.module.core.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.composables.core.BottomSheet
import com.composables.core.BottomSheetScope
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.OverlayScreen
import ru.velvebex.mh.shared.ui.LocalColorTheme

internal abstract class BottomSheetScreen : OverlayScreen {

    @Composable
    override fun Content() {
        val mainContent = LocalMainContent.current
        val entity = rememberViewModelEntity()
        val scope = rememberCoroutineScope()
        // Starting at Hidden lets the expand in the effect below animate the sheet in rather than
        // show it already open.
        val sheetState = rememberBottomSheetState(SheetDetent.Hidden)

        // The collector starts only after the expand returns or is interrupted, so the starting
        // Hidden detent does not pop the screen at once.
        LaunchedEffect(Unit) {
            try {
                sheetState.animateTo(SheetDetent.FullyExpanded)
            } catch (e: CancellationException) {
                // An interrupted expand still leads to the collector; leaving composition does not.
                ensureActive()
            }
            // Leave the screen once the sheet rests hidden; a drag or the hide animation that
            // interrupted the expand keeps it from being idle until it settles.
            snapshotFlow { sheetState.isIdle && sheetState.currentDetent == SheetDetent.Hidden }
                .collect { isHidden ->
                    if (isHidden) {
                        // When mainContent is null nothing is popped and the sheet stays hidden on
                        // screen.
                        mainContent?.popBackStack()
                    }
                }
        }

        // The trailing Unit makes the lambda's type () -> Unit instead of returning the launched
        // Job, matching onTap and onDismiss.
        val dismiss = {
            scope.launch { sheetState.animateTo(SheetDetent.Hidden) }
            Unit
        }

        CompositionLocalProvider(
            LocalEntity provides entity,
        ) {
            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.2f))
                    .pointerInput(Unit) {
                        // onTap runs only on a completed tap that no child consumed.
                        detectTapGestures(
                            onTap = { dismiss() },
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                val theme = LocalColorTheme.current
                BottomSheet(
                    state = sheetState,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                    ),
                    backgroundColor = theme.cardBackground,
                    contentColor = theme.cardContent,
                ) {
                    // Calling onDismiss from the content takes the same path as a backdrop tap:
                    // hide animation first, then the pop.
                    SheetContent(onDismiss = dismiss)
                }
            }
        }
    }

    /**
     * The BottomSheetScope receiver gives implementations the sheet library's scope inside the
     * sheet body.
     */
    @Composable
    abstract fun BottomSheetScope.SheetContent(onDismiss: () -> Unit)
}
