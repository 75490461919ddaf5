/*
 * Turns voting filter data into options fields in a form and into a reactive list of request
 * parameters. For each filter code it reuses the field already in the form and refreshes its
 * options, or it creates a field and adds it. A derived state then reads each field's current
 * selection.
 */
package ru.velvebex.mh.shared.module.voting.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.ui.FiltersFormBuilder
import ru.velvebex.mh.shared.module.voting.data.VotingFilters
import ru.velvebex.mh.shared.module.voting.repository.VotingFiltersParameter
import ru.velvebex.mh.shared.repository.Parameter

internal class VotingFormBuilder : FiltersFormBuilder<VotingFilters> {

    override fun updateForm(
        form: FormComponent,
        data: VotingFilters,
    ): State<List<Parameter>> = data.filters.map { (code, options) ->
        // Fields are created or updated once; only the selection is read reactively below
        @Suppress("UNCHECKED_CAST")
        val param = (form.get(code) as? OptionsField<VotingFilters.Option>)
            ?.also { param -> param.options.value = options }
            ?: run {
                val name: String = when (code) {
                    "type_id" -> "Тип"
                    "status" -> "Статус"
                    else -> code
                }
                // The id is the code that form.get looks up above, so a later call reuses this
                // field and does not add a second one.
                OptionsField(name, options, id = code).also(form::add)
            }

        code to param
    }.let { params ->
        derivedStateOf {
            // Only the first selected option of each field is used. For example, if only status
            // has a selection, the result is one VotingFiltersParameter holding status mapped to
            // that option's id. If nothing is selected, the list is empty.
            params.mapNotNull { (code, param) ->
                param.activeValue.value.firstOrNull()?.let { code to it.id }
            }.toMap()
                .takeIf { it.isNotEmpty() }
                ?.let { listOf(VotingFiltersParameter(it)) }
                .orEmpty()
        }
    }
}
