/*
 * Draws one entry of a lazy filter list: the filter's title, pills summarizing the options
 * selected for that filter in the module state, and a chevron in a circle, with a divider below.
 * Clicking the row passes its filter to the callback. The class holds the filter list, the
 * callback and the state; invoke draws the entry at the given index.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_right
import ru.velvebex.mh.shared.ui.LocalColorTheme

internal class ConstructionWorksFilterItem(
    private val items: List<Filter>,
    private val onSelectFilter: (Filter) -> Unit,
    private val group: ModuleState<*, *>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be inside items, or the lookup throws.
        val item = items[index]
        Column {

            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = remember(onSelectFilter, item) { { onSelectFilter(item) } })
                    .padding(horizontal = 16.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 10.dp)
            ) {

                // A weight of 1 lets the title take all leftover width, which pushes the pills and
                // chevron to the right edge.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(weight = 1.0f),
                    color = LocalColorTheme.current.primaryText,
                    fontSize = 17.sp
                )

                // Selected options are found by the filter's key; a missing key or an empty list
                // shows no pills.
                val options = group.selectedFilterOptions[item.key]
                if (options?.isNotEmpty() == true) {

                    // Only the first option decides the display, and it counts as titled only if
                    // it implements WithTitle.
                    val firstTitle = (options.firstOrNull() as? WithTitle)?.title

                    if (firstTitle != null) {
                        FilterValuePill(value = firstTitle)

                        if (options.size > 1) {
                            // For example, three titled options show the first title and then
                            // "+2".
                            val countStr = "+${options.size - 1}"
                            FilterValuePill(value = countStr)
                        }
                    } else {
                        // Options without a title: show only how many are selected
                        val countStr = "${options.size}"
                        // For example, three untitled options show a single "3" pill.
                        FilterValuePill(value = countStr)
                    }
                }

                Box(
                    modifier = Modifier
                        .size(size = 20.dp)
                        .border(
                            width = 1.dp,
                            color = LocalColorTheme.current.outline1,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The chevron is tinted with the primary text color inside the 20 dp outlined
                    // circle.
                    Icon(
                        painter = painterResource(resource = Res.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = LocalColorTheme.current.primaryText
                    )
                }
            }

            // The divider spans the full width under each row to separate entries.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = LocalColorTheme.current.blockBackground
            )
        }
    }
}
