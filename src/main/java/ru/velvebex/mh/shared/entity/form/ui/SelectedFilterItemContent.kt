/*
 * Draws one selected filter value as a round chip with a text label and a close button. The item
 * is read by index from items, so the index must lie within that list. Tapping close hands the
 * item to onRemove and leaves the removal to the caller.
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.ui.ColorTheme

internal class SelectedFilterItemContent(
    private val items: List<Any>,
    private val colors: ColorTheme,
    private val onRemove: (List<Any>) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Surface(
            shape = CircleShape,
            color = colors.darkBackground,
            contentColor = colors.darkContent,
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label uses the title for a WithTitle item, the id as text for a WithId item,
                // and toString for anything else. A null title falls through to toString, not to
                // the id, because the first matching branch wins.
                Text(
                    text = when (item) {
                        is WithTitle -> item.title
                        is WithId -> item.id.toString()
                        else -> null
                    } ?: item.toString(),
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
                // Wrapped in a one-item list so onRemove gets just this chip's value.
                IconButton(
                    onClick = { onRemove(listOf(item)) },
                ) { ComposableSingletonsFormFieldOptionListKt.closeIconContent() }
            }
        }
    }
}
