/*
 * Turns a key function of (index, item) into a lookup that takes only the index.
 */
package ru.velvebex.mh.dgtwin.view.compose

class IndexedItemKey(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
