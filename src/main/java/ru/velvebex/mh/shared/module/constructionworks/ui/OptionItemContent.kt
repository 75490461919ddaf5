/*
 * Renders one row of a lazy option list: a text button showing the option's title next to a
 * checkbox, followed by a divider. The checked state comes from filterSelectedOptions. Any toggle
 * writes a new list into selectedOptions under the filter's key, so the row only changes once it
 * is rebuilt with the updated list. The button and the checkbox both go through the same
 * remembered callback.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.OptionsFilter
import ru.velvebex.mh.shared.ui.LocalColorTheme

internal class OptionItemContent(
    private val items: List<Any>,
    private val filterSelectedOptions: List<WithId>,
    private val selectedOptions: SnapshotStateMap<String, List<WithId>>,
    private val filter: Filter
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must implement WithId, or this cast throws ClassCastException.
        val item = items[index] as WithId
        // The option counts as checked only if an equal instance is already in the filter's
        // selection.
        val checked = filterSelectedOptions.contains(item)
        // The callback is remembered per combination of these four inputs, so a new list or item
        // gives a new callback instead of one holding stale data.
        val onCheckedChange = remember(selectedOptions, filter, filterSelectedOptions, item) {
            { isChecked: Boolean ->
                selectedOptions[(filter as OptionsFilter).key] = if (isChecked) {
                    filterSelectedOptions.plus(item)
                } else {
                    filterSelectedOptions.minus(item)
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A tap anywhere on the row flips the current checked state.
            TextButton(
                onClick = {
                    onCheckedChange.invoke(!checked)
                },
                shape = RectangleShape,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = LocalColorTheme.current.primaryText
                )
            ) {
                // Options without a title fall back to their id
                Text(
                    text = (item as? WithTitle)?.title ?: item.id.toString(),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                )
                // The checkbox passes its own new value through.
                Checkbox(
                    checked = checked,
                    onCheckedChange = {
                        onCheckedChange.invoke(it)
                    },
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = LocalColorTheme.current.appBarBackground,
                    )
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = LocalColorTheme.current.blockBackground
            )
        }
    }
}
