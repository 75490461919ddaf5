package ru.velvebex.mh.shared.entity.form

/**
 * An interface for validating custom fields. A field can optionally have a validator.
 * @see [TextField] and [QueryOptionsField] use Validator.
 * @param T the type of the field the validator is used for.
 */
interface Validator<T> {
    /**
     * Validate the value of type T.
     * @param value the current value of the field with the type [T].
     * @return null if no error due to wrong value or a string describing the problem.
     */
    fun validate(value: T): String?
}
