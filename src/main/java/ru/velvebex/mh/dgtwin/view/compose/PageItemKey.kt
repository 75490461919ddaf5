/*
 * Applies key to the item at an index to get its list key.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal class PageItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
