/*
 * Adds a single "filter" options field to a filters form, or refreshes it, from loaded string
 * options, and exposes the chosen option as query parameters. updateForm reuses the existing field
 * when there is one. It returns derived state that rebuilds the parameter list whenever the
 * field's active value changes.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.SimpleStringOption
import ru.velvebex.mh.shared.entity.form.ui.FiltersFormBuilder
import ru.velvebex.mh.shared.module.claim.repository.ClaimFilters
import ru.velvebex.mh.shared.repository.Parameter

class ClaimFiltersFormBuilder(
	val defaultId: String?,
	val homeId: Long?
) : FiltersFormBuilder<List<SimpleStringOption>> {
	override fun updateForm(form: FormComponent, data: List<SimpleStringOption>): State<List<Parameter>> {

		// For ids [a, b], a defaultId of "b" picks b, while null or "c" falls back to a; empty
		// data gives no default.
		val defaultValue = data.firstOrNull { it.id == defaultId } ?: data.firstOrNull()
		val defaultValues = defaultValue?.let { listOf(defaultValue) } ?: emptyList()
		val field = form
			.get("filter")
			.let {
				val field = it as? OptionsField<SimpleStringOption>
				if (field == null) {
					OptionsField(
						title = "Тип",
						id = "filter",
						options = data,
						defaultValue = defaultValues
					).also { field -> form.add(field) }
				}
				else {
					// New options replace the old ones, but a user's existing choice is kept; the
					// default is applied only when nothing is selected.
					field.options.value = data
						if (field.activeValue.value.isEmpty())
							field.apply(defaultValues)
					field
				}
			}

		return derivedStateOf {
			// Only the first active value counts, giving one ClaimFilters(id, homeId) or an empty
			// list when nothing is selected.
			field.activeValue.value.firstOrNull()?.let { ClaimFilters(it.id, homeId) }?.let { listOf(it) }
				?: emptyList()
		}
	}
}
