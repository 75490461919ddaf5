package ru.velvebex.mh.shared.entity.form

/**
 * A class for the field of a form whose value is entered using the keyboard.
 * @param title text that should be used as the field label.
 * @param id the id of the field within the parent form.
 * @param defaultValue the default value of the field, both active and editing.
 * @param validator the validator that will be used to validate the field.
 */
class TextField(
    override val title: String?,
    id: String,
    defaultValue: String = "",
    validator: Validator<String>? = null
): AbstractTextField(id, defaultValue, validator)
