package ru.velvebex.mh.dgtwin.view.compose

/**
 * contentType по умолчанию для списка категорий: тип элемента не задаётся.
 */
internal object CategoryDefaultContentType : (Any?) -> Nothing? {
    /**
     * Null gives every item the same content type, so any composed slot may be reused.
     */
    override fun invoke(item: Any?): Nothing? = null
}
