/*
 * Draws a horizontally scrollable row of text-button tabs with no indicator or divider, so a
 * selected tab is marked only by its title being at full colour. The caller owns the selection: a
 * tap reports the tab's index through onTabSelected, and the row changes only when the caller
 * passes a new selectedTabIndex. An optional map from tab id to count adds a small round badge
 * beside a title.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.module.core.data.TabItem
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * selectedTabIndex is matched against list positions, so it should be a valid index into tabs;
 * counters may be null or leave out some tab ids.
 */
@Composable
fun SubtleTabRow(
    tabs: List<TabItem>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    contentColor: Color,
    counters: Map<String, Int>? = null,
    modifier: Modifier = Modifier
) {
    // The transparent container and the empty indicator and divider lambdas remove the Material
    // background and underline, leaving text alpha as the only selection cue.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = contentColor,
        edgePadding = 6.dp,
        indicator = {},
        divider = {}
    ) {
        // The index passed back is the tab's position in the list, not its id.
        tabs.forEachIndexed { index, tab ->
            TextButton(
                onClick = { onTabSelected(index) },
                shape = RectangleShape,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = contentColor
                ),
                modifier = Modifier.heightIn(min = 52.dp),
                contentPadding = PaddingValues(10.dp)
            ) {
                // The selected title uses contentColor as given; every other title uses the same
                // colour at alpha 0.5.
                Text(
                    text = tab.title,
                    color = if (selectedTabIndex == index) contentColor else contentColor.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    lineHeight = 18.sp
                )

                // Counter badge is shown only for positive values
                if (counters != null && (counters[tab.id] ?: 0) > 0) {
                    // For example, with counters = {"a" to 3}, tab "a" gets badge "3", while a tab
                    // mapped to 0 or a negative number, or missing from the map, gets none.
                    Spacer(modifier = Modifier.width(8.dp))

                    // The 20dp minimum keeps a single digit in a circle, and longer numbers widen
                    // the box into a pill.
                    Box(
                        modifier = Modifier
                            .background(
                                color = LocalColorTheme.current.counterBackground,
                                shape = CircleShape
                            )
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The value is looked up again here; the check above has already ensured
                        // it is present and positive, so this never prints "null".
                        Text(
                            text = counters[tab.id].toString(),
                            color = LocalColorTheme.current.counterContent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 14.sp
                        )
                    }
                }
            }
        }
    }
}
