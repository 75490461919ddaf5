/*
 * Shows a modal bottom sheet with a titled top bar above caller-supplied content, using the
 * composables core sheet components. The sheet sits over a dimming scrim, is width-limited and has
 * rounded top corners. Colors come from LocalColorTheme. The `dismissible` flag only decides
 * whether the sheet can be dragged; `onDismissRequest` is always handed to the modal.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.composables.core.ModalBottomSheet
import com.composables.core.ModalBottomSheetState
import com.composables.core.Scrim
import com.composables.core.Sheet
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * By default the sheet opens fully expanded. A caller that passes its own state can drive or
 * observe the detents from outside.
 */
@Composable
internal fun TitledBottomSheet(
    title: String,
    painter: Painter? = null,
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.FullyExpanded),
    dismissible: Boolean = true,
    onDismissRequest: () -> Unit,
    onNavigate: (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit) = {},
    content: @Composable () -> Unit
) {
    ModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest
    ) {
        // Half-transparent black, drawn inside the modal behind the sheet.
        Scrim(scrimColor = Color.Black.copy(alpha = 0.5f))
        val colorTheme = LocalColorTheme.current
        // Modifier order matters here. Status bar padding keeps the sheet below the status bar.
        // Clipping before the background makes the fill follow the rounded corners. widthIn then
        // fillMaxWidth lets the sheet fill the width up to 640dp, so a 900dp screen gets a 640dp
        // sheet.
        Sheet(
            modifier = Modifier
                .statusBarsPadding()
                .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(color = colorTheme.cardBackground)
                .widthIn(max = 640.dp)
                .fillMaxWidth(),
            isDraggable = dismissible,
        ) {
            Column {
                // The title is kept to one line and cut with an ellipsis. The bar height is fixed
                // at 50dp.
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = title,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = 22.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = {
                        // The navigation button is shown only when both an icon and a handler are given
                        if (painter != null && onNavigate != null) {
                            IconButton(onClick = onNavigate) {
                                Icon(painter, contentDescription = null)
                            }
                        }
                    },
                    actions = actions,
                    expandedHeight = 50.dp,
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = LocalColorTheme.current.appBarBackground
                    )
                )
                // Content is placed under the bar with no scrolling added here.
                content()
            }
        }
    }
}
