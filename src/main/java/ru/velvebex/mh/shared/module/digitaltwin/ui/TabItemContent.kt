/*
 * Draws one tab of a lazily laid out tab row, picking the tab from the list by its index. Clicking
 * the tab passes its id to selectTab, which writes it into the shared selectedTabId state. Each
 * tab then compares its own id with currentTabId to decide whether to draw an underline. That
 * comparison reads the state during composition, so a new selection recomposes the tabs and the
 * underline follows it.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.shared.module.digitaltwin.data.passport.MainCard

private class TabItemContent(
    private val items: List<MainCard.Content.Tab>,
    private val selectedTabId: MutableState<String>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws for an index outside items.
        val tab = items[index]

        // Min intrinsic width makes the box as wide as the padded label, so the underline's
        // fillMaxWidth spans the label rather than the whole row.
        Box(
            modifier = Modifier.width(IntrinsicSize.Min)
                .clickable { selectTab(selectedTabId, tab.id) },
            contentAlignment = Alignment.BottomStart,
        ) {
            // Max intrinsic width keeps the label on one line at its full width.
            Text(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                text = tab.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // Underline shown under the selected tab
            if (tab.id == currentTabId(selectedTabId))
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(LocalContentColor.current, CircleShape)
                        .height(4.dp)
                        .fillMaxWidth(),
                )
        }
    }
}
