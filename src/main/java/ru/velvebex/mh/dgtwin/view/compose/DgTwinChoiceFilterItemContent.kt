/*
 * Renders one selected option of a choice filter as a rounded pill with its label and a close
 * button, for use as lazy-list item content looked up by position. The class implements the
 * composable (LazyItemScope, Int) function type, so an instance can be passed where item content
 * is expected. Each call reads the entry at the given index and shows its value as text. Clicking
 * the button hands that same entry to onToggleOption.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.R

class DgTwinChoiceFilterItemContent(
    private val items: List<Map.Entry<*, *>>,
    private val onToggleOption: (Map.Entry<*, *>) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items; an index outside it throws IndexOutOfBoundsException.
        val option = items[index]
        // RoundedCornerShape(50) is a percentage, so the pill has fully rounded ends; the end
        // padding keeps the close button off the edge.
        Row(
            modifier =
                Modifier
                    .background(
                        color = colorResource(R.color.colorPrimary),
                        shape = RoundedCornerShape(50),
                    )
                    .padding(end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The entry value is cast to String, so an entry with a null or non-String value
            // throws here.
            Text(
                option.value as String,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // The callback receives the whole entry, not the index, so the caller gets both its
            // key and value.
            IconButton(
                onClick = { onToggleOption(option) },
                modifier = Modifier.size(36.dp),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
