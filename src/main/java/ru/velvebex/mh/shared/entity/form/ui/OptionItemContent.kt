/*
 * Renders one option row of a lazy list by index. The option shows as selected when the filter's
 * pending selection contains it, and any change toggles it on the field.
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField

// Content of one option row; toggling applies at once when only one item may be selected.
internal class OptionItemContent(
    private val items: List<WithId>,
    private val field: AbstractOptionsField<WithId>,
    private val onApply: () -> Unit,
    private val filterSelectedOptions: State<List<WithId>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val selected = filterSelectedOptions.value.contains(item)
        // Kept across recompositions until field, item or onApply changes. The checked Boolean is
        // ignored, so the change comes only from toggleOption.
        val onOptionChange = remember(field, item, onApply) {
            { _: Boolean ->
                field.toggleOption(item)
                if (field.maxSelectedItems == 1) {
                    onApply()
                }
            }
        }
        OptionRow(field, item, selected, onOptionChange)
    }
}
