package ru.velvebex.mh.shared.entity.form

/**
 * The field of a form whose value is a date range.
 * @param title text that should be used as the field label.
 * @param id the id of the field within the parent form.
 * @param defaultValue the default value of the field, both active and editing.
 * @param validator Validator object or null if no validation is required.
 */
class DateRangeField(
    override val title: String,
    id: String,
    defaultValue: DateRange? = null,
    validator: Validator<DateRange?>? = null,
) : AbstractFormField<DateRange?>(id, defaultValue, validator)
