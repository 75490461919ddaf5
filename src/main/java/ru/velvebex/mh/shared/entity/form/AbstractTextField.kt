package ru.velvebex.mh.shared.entity.form

/**
 * A base class for the field of a form whose value is entered using the keyboard.
 * @param id the id of the field within the parent form.
 * @param defaultValue the default value of the field, both active and editing.
 * @param validator the validator that will be used to validate the field.
 */
abstract class AbstractTextField(
    id: String,
    defaultValue: String,
    validator: Validator<String>?,
) : AbstractFormField<String>(id, defaultValue, validator)
