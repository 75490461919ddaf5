/*
 * Builds a single-choice city field on a filter form and turns its current choice into query
 * parameters. updateForm flattens the cities of every area into options and preselects the option
 * whose id equals defaultCityId. It then adds the field to the form and returns derived state that
 * follows the field's active value.
 */
package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.SimpleStringOption
import ru.velvebex.mh.shared.entity.form.ui.FiltersFormBuilder
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.repository.Parameter

internal class CityFilterFormBuilder(
    val defaultCityId: String,
): FiltersFormBuilder<List<Area>> {
    companion object {
        /**
         * Id under which the city options field is registered on the form.
         */
        const val CITY_FIELD_ID = "city"
    }

    override fun updateForm(
        form: FormComponent,
        data: List<Area>,
    ): State<List<Parameter>> {
        val cityOptions =
            data.flatMap { area ->
                area.cities.map {
                    SimpleStringOption(
                        id = it.id.toString(),
                        name = it.fullName,
                    )
                }
            }

        // Matches by string equality, so defaultCityId must be the city's id in decimal form, e.g.
        // "42". With no match the field starts with nothing selected.
        val defaultOptions = cityOptions.filter { it.id == defaultCityId }
        val cityOptionsField =
            OptionsField(
                title = "Город",
                options = cityOptions,
                maxSelectedItems = 1,
                false,
                id = CITY_FIELD_ID,
                defaultValue = defaultOptions,
            )

        form.add(cityOptionsField)

        // Recomputed when the field's active value changes. An option with id "42" yields
        // [CityId(42)]. No selection, or an id that is not a whole number, yields an empty list.
        return derivedStateOf {
            val cityOption = cityOptionsField.activeValue.value.firstOrNull()
            val cityId = cityOption?.id?.toLongOrNull()
            listOfNotNull(cityId?.let { CityId(it) })
        }
    }
}
