/*
 * Draws a list-style home widget from a watched state. WatchContent receives the state, modifier
 * and optional retry callback, and calls the trailing lambda with a QueryResult. From that result
 * the widget draws either every item followed by an add button, or an empty-state panel that
 * offers the same add action. Item layout comes from the caller through itemContent, so the code
 * stays generic in T.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.viewmodel.WatchState

@Composable
fun <T> WatcherWidgetContent(
    state: WatchState<T>,
    emptyIconPainter: Painter,
    emptyMessage: String,
    addIcon: Painter,
    addTitle: String,
    modifier: Modifier,
    onAdd: () -> Unit,
    onRetry: (() -> Unit)?,
    itemContent: @Composable (T) -> Unit,
) {
    WatchContent(state, modifier, onRetry) { result: QueryResult<T> ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // An empty result switches to the message panel, so onAdd is reachable in both
            // branches. For example, three items give three itemContent calls followed by one add
            // button.
            if (result.items.isNotEmpty()) {
                for (item in result.items) {
                    itemContent(item)
                }
                TextButton(
                    onClick = onAdd,
                    modifier = Modifier.padding(8.dp),
                    contentPadding = PaddingValues(8.dp),
                ) {
                    // The icon has no content description because the addTitle text beside it
                    // already labels the button.
                    Icon(
                        painter = addIcon,
                        null,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(addTitle)
                }
            } else {
                WidgetMessagePanel(
                    emptyIconPainter,
                    emptyMessage,
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // In the empty state the button shows only the title text at 15 sp and normal
                    // weight. The non-empty branch pairs the same title with addIcon.
                    TextButton(onAdd) {
                        Text(
                            addTitle,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }
}
