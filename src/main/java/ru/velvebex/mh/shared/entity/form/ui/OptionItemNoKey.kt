package ru.velvebex.mh.shared.entity.form.ui

// Default key / content type for option items: none.
internal object OptionItemNoKey : (Any?) -> Any? {
    /**
     * The argument is ignored, so every option maps to null.
     */
    override fun invoke(item: Any?): Any? = null
}
