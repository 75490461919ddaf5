package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.runtime.State
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.repository.Parameter

/**
 * Maps data of type T onto a form; callers read the resulting parameters through the returned
 * State.
 */
interface FiltersFormBuilder<T> {
    /**
     * Updates the form with the given data and returns the resulting list of parameters
     */
    fun updateForm(form: FormComponent, data: T): State<List<Parameter>>
}
