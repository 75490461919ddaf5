/*
 * Turns a list index into an item key by calling key on the element at that index.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

internal class CategoryItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
