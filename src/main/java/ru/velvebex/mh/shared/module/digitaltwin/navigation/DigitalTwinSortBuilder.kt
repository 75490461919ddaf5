/*
 * Adds a sort selector to a filters form and returns a reactive list of query parameters built
 * from the selected option.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.SimpleStringOption
import ru.velvebex.mh.shared.entity.form.ui.FiltersFormBuilder
import ru.velvebex.mh.shared.module.digitaltwin.repository.DigitalTwinSort
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Sort

class DigitalTwinSortBuilder : FiltersFormBuilder<Unit> {

    override fun updateForm(
        form: FormComponent,
        data: Unit,
    ): State<List<Parameter>> {
        // Each option id is a DigitalTwinSort string such as "sort=asc" and each label is the
        // Russian text shown to the user; the field itself is registered under SORT_KEY.
        val sortField = OptionsField(
            "Сортировка",
            listOf(
                DigitalTwinSort.ASC to "По возрастанию",
                DigitalTwinSort.DESC to "По убыванию",
                DigitalTwinSort.NAME_ASC to "По названию (А-Я)",
                DigitalTwinSort.NAME_DESC to "По названию (Я-А)"
            ).map { SimpleStringOption(it.first, it.second) },
            id = SORT_KEY
        )
        form.add(sortField)
        // derivedStateOf recomputes whenever the field's active value changes, so callers see the
        // current sort without calling updateForm again.
        return derivedStateOf {
            // Only the first active option is used; when nothing is selected the id is null and
            // the list comes out empty rather than holding a Sort with no value.
            val sortValues = sortField.activeValue.value.firstOrNull()?.id
            listOf(
                sortValues?.let { Sort(it) },
            ).mapNotNull { it }
        }
    }

    companion object {
        const val SORT_KEY = "sort"
    }
}
