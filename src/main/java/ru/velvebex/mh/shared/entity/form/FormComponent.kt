package ru.velvebex.mh.shared.entity.form

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import ru.velvebex.mh.shared.entity.Component
import ru.velvebex.mh.shared.entity.Entity

/**
 * A component holding the fields of a form.
 * @param fields a list of fields collected into the form. The list can be updated.
 */
class FormComponent(vararg fields: FormField<*>) : Component {
    val fields = mutableStateListOf<FormField<*>>(*fields)
    /**
     * The id of the currently active field, or null if no field is active.
     */
    var activeFieldId = mutableStateOf<String?>(null)

    /**
     * Add a new field to the list of the form if it's not in the list by id,
     * replace the existing field if it is.
     */
    fun <T> add(field: FormField<T>) {
        val idx = fields.indexOfFirst { it.id == field.id }
        // Replacing in place keeps the field's position, and ids stay unique as long as fields are
        // added only through here.
        if (idx < 0) fields.add(field) else fields[idx] = field
    }

    fun addAll(fields: List<FormField<*>>) {
        // A later field with a repeated id replaces the earlier one.
        fields.forEach { add(it) }
    }

    /**
     * Get a form field by id
     * @param id the id to search for.
     */
    operator fun get(id: String): FormField<*>? {
        return fields.find { it.id == id }
    }

    /**
     * Set the field as active. Only one field can be active at a time.
     * @param fieldId determines the field that will be edited.
     */
    fun setActiveField(fieldId: String?) {
        // The id is not checked against the fields, so an unknown id is stored as it is.
        activeFieldId.value = fieldId
    }

    /**
     * Currently performs no validation.
     */
    fun validate(fieldId: String?) { }

    /**
     * Apply the field with the given id, or all fields if [fieldId] is null.
     */
    fun apply(fieldId: String?) {
        // An unknown id does nothing. Null applies every field.
        if (fieldId != null) get(fieldId)?.apply() else fields.forEach { it.apply() }
    }

    /**
     * Reset all edit values to their default values.
     */
    fun reset() {
        fields.forEach { it.reset() }
    }

    override fun onAttached(entity: Entity) { }
}
