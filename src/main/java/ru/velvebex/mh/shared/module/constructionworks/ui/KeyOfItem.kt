/*
 * Adapts a per-item key function into an index-based lookup over a list.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

internal class KeyOfItem(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
