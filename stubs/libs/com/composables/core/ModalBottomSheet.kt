// A stand-in for Composables core's ModalBottomSheet, written from this project's callers, with only the members they call.
package com.composables.core

import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.launch

/** The state of a modal sheet, which rests either hidden or fully expanded. */
@Stable
class ModalBottomSheetState internal constructor(internal val sheetState: BottomSheetState) {

    /** Animates the sheet to detent; returns once it rests there. */
    suspend fun animateTo(detent: SheetDetent) {
        sheetState.animateTo(detent)
    }
}

@Composable
fun rememberModalBottomSheetState(initialDetent: SheetDetent): ModalBottomSheetState =
    remember {
        ModalBottomSheetState(
            BottomSheetState(initialDetent, listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded))
        )
    }

/** The receiver of a modal sheet's content, where Scrim and Sheet are placed. */
@Stable
class ModalBottomSheetScope internal constructor(
    internal val state: ModalBottomSheetState,
    internal val hide: () -> Unit,
)

/**
 * Shows content in a window above the screen while the sheet is not hidden. The back key and a
 * tap on the scrim hide the sheet; onDismissRequest is called each time the sheet, having been
 * shown, comes to rest hidden.
 */
@Composable
fun ModalBottomSheet(
    state: ModalBottomSheetState,
    onDismissRequest: () -> Unit = {},
    content: @Composable ModalBottomSheetScope.() -> Unit,
) {
    val sheetState = state.sheetState
    val showing = sheetState.isShowing
    val currentOnDismiss by rememberUpdatedState(onDismissRequest)
    val wasShowing = remember { booleanArrayOf(false) }
    LaunchedEffect(showing) {
        if (showing) {
            wasShowing[0] = true
        } else if (wasShowing[0]) {
            wasShowing[0] = false
            currentOnDismiss()
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val hide: () -> Unit = remember(sheetState) {
        { coroutineScope.launch { sheetState.animateTo(SheetDetent.Hidden) } }
    }
    // The sheet's content sees the screen's own context (the Activity), as content drawn over the screen does.
    val context = LocalContext.current
    if (showing) {
        Dialog(
            onDismissRequest = hide,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            // The scrim dims the screen, so the window itself adds no dimming.
            val window = (LocalView.current.parent as? DialogWindowProvider)?.window
            SideEffect { window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
            CompositionLocalProvider(LocalContext provides context) {
                Box(Modifier.fillMaxSize()) {
                    val scope = remember(state, hide) { ModalBottomSheetScope(state, hide) }
                    scope.content()
                }
            }
        }
    }
}

/** Covers the screen behind the sheet; it fades in while the sheet heads for a shown detent. */
@Composable
fun ModalBottomSheetScope.Scrim(
    scrimColor: Color = Color.Black.copy(alpha = 0.6f),
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
) {
    val shown = state.sheetState.targetDetent != SheetDetent.Hidden
    val visibleState = remember { MutableTransitionState(false) }
    SideEffect { visibleState.targetState = shown }
    val hide = hide
    AnimatedVisibility(visibleState = visibleState, enter = enter, exit = exit) {
        Box(
            Modifier
                .fillMaxSize()
                .background(scrimColor)
                .pointerInput(Unit) { detectTapGestures { hide() } }
        )
    }
}

/** The sheet of a modal sheet; isDraggable = false keeps the finger from moving it. */
@Composable
fun ModalBottomSheetScope.Sheet(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = LocalContentColor.current,
    isDraggable: Boolean = true,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    SheetLayout(
        state = state.sheetState,
        modifier = modifier,
        visible = true,
        draggable = isDraggable,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        content = content,
    )
}
