package ru.velvebex.mh.shared.module.constructionworks.ui

/**
 * Turns a per-item content-type function into a per-index one over items.
 */
private class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
