/*
 * Adapts a key function taking (index, item) to the index-only form, reading the item from items.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal class SearchSheetItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
