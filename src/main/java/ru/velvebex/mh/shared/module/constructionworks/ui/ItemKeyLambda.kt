package ru.velvebex.mh.shared.module.constructionworks.ui

/**
 * Turns a per-item key function into a per-index one over items.
 */
private class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
