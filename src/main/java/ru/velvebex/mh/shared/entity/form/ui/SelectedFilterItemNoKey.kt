package ru.velvebex.mh.shared.entity.form.ui

// Default key / content type for selected filter chips: none.
internal object SelectedFilterItemNoKey : (Any?) -> Any? {
    /**
     * The argument is ignored, so every chip maps to null.
     */
    override fun invoke(item: Any?): Any? = null
}
