/*
 * Draws the lazy-list row for the entry at a given index, showing the entry's value and whether
 * its key is in values. Tapping the row sends the key to onToggleOption. Nothing here changes
 * values, so the row only shows the new state once the caller supplies an updated list.
 * singleValue picks the single-choice look or the multi-choice look with a divider.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R

internal class IndexedItemContent(
    private val items: List<Map.Entry<String, String>>,
    private val singleValue: Boolean,
    private val onToggleOption: (String) -> Unit,
    private val values: List<String>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or List.get throws IndexOutOfBoundsException.
        val curVariant = items[index]
        val alignment = if (singleValue) Alignment.CenterVertically else Alignment.Top
        // A row counts as selected when its key appears at least once in values.
        val containsKey = values.contains(curVariant.key)

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onToggleOption(curVariant.key) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = alignment,
        ) {
            // Only a selected row in single-choice mode gets the accent color; in multi-choice
            // mode the text stays normal and the checkmark shows the state.
            val textColor =
                if (containsKey && singleValue) {
                    colorResource(R.color.colorAccent)
                } else {
                    colorResource(R.color.text_normal)
                }
            Text(
                text = curVariant.value,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 14.sp,
            )
            if (singleValue) {
                // Unselected single-choice rows show no icon at all.
                if (containsKey) {
                    Icon(
                        painter = painterResource(R.drawable.ic_checkmark_10px),
                        contentDescription = null,
                        tint = textColor,
                    )
                }
            } else {
                CheckmarkView(containsKey)
            }
        }
        // В режиме множественного выбора каждый элемент отделяется разделителем
        if (!singleValue) {
            HorizontalDivider(
                color = Color(0xFFEAEDF0),
            )
        }
    }
}
