/*
 * Turns server-supplied filter descriptions into form fields and serialises their current values
 * into a single passport filter parameter. updateForm maps each Page.Filter to a text, date-range
 * or options field by its type string, adds them to the form, and returns derived state over the
 * form's fields. Each field with a usable value becomes a JSON object of its id under "identity"
 * and its value under "value". The injected Json encodes the list of these objects into one
 * PassportFilters parameter, and no parameter is produced when every field is empty.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField
import ru.velvebex.mh.shared.entity.form.AbstractTextField
import ru.velvebex.mh.shared.entity.form.DateRange
import ru.velvebex.mh.shared.entity.form.DateRangeField
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.SimpleStringOption
import ru.velvebex.mh.shared.entity.form.TextField
import ru.velvebex.mh.shared.entity.form.ui.FiltersFormBuilder
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.repository.PassportFilters
import ru.velvebex.mh.shared.repository.Parameter
import kotlin.time.Instant

class PassportFormBuilder(
    val json: Json
) : FiltersFormBuilder<List<Page.Filter>> {
    override fun updateForm(
        form: FormComponent,
        data: List<Page.Filter>,
    ): State<List<Parameter>> {
        // Filters with a type other than text, datetime, choice or single are dropped, and a
        // missing label falls back to the filter id.
        val fields = data.mapNotNull { value ->
            when (value.type) {
                "text" -> TextField((value.label ?: value.id), value.id)
                "datetime" -> DateRangeField(value.label ?: value.id, value.id)
                "choice", "single" -> {
                    // A "single" filter caps the selection at one item, while "choice" passes 0 as
                    // maxSelectedItems.
                    OptionsField(
                        value.label ?: value.id,
                        value.options.map { SimpleStringOption(it.key, it.value) },
                        maxSelectedItems = if (value.type == "single") 1 else 0,
                        id = value.id
                    )
                }

                else -> null
            }
        }
        form.addAll(fields)
        return derivedStateOf {
            // This reads every field in the form, not only the ones added above, so any other
            // field of a handled kind in the same form is serialised too.
            val values = form.fields.mapNotNull {
                val element = when (it) {
                    is AbstractOptionsField<*> -> {
                        val values = it.activeValue.value as List<WithId>
                        // Each selected option is written through its toString() into a JSON
                        // array, and an empty selection yields null so the field is left out.
                        values.map { JsonPrimitive(it.toString()) }.takeIf { it.isNotEmpty() }?.let { JsonArray(it) }
                    }

                    is AbstractTextField -> (it.activeValue.value as? String)?.takeIf { it.isNotBlank() }?.let {
                        JsonPrimitive(it)
                    }

                    is DateRangeField -> (it.activeValue.value as? DateRange)?.takeIf { it.from != Instant.DISTANT_PAST }
                        ?.let {
                            // A range whose start is Instant.DISTANT_PAST counts as unset and is
                            // skipped; otherwise both ends are sent as ISO timestamps with a
                            // millisecond part.
                            JsonObject(
                                mapOf(
                                    "start" to JsonPrimitive(formatMyHomeTime(it.from)),
                                    "end" to JsonPrimitive(formatMyHomeTime(it.to)),
                                )
                            )
                        }

                    else -> null
                }
                // A field without a usable value gives null here and is dropped by mapNotNull; for
                // example, a blank text field contributes nothing.
                element?.let { value ->
                    JsonObject(
                        mapOf(
                            "identity" to JsonPrimitive(it.id),
                            "value" to value,
                        )
                    )
                }
            }
            // All non-empty fields go into one PassportFilters parameter that holds the whole JSON
            // array as a string.
            if (values.isNotEmpty()) {
                listOf(
                    PassportFilters(
                        json.encodeToString(ListSerializer(JsonObject.serializer()), values)
                    )
                )
            } else {
                emptyList()
            }
        }
    }

    // Inserts zero milliseconds before the UTC designator
    private fun formatMyHomeTime(value: Instant): String {
        return value.toString().replace("Z", ".000Z")
    }
}
