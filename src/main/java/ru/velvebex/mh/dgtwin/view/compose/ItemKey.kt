/*
 * Maps a list position to the key computed from the item at that position.
 */
package ru.velvebex.mh.dgtwin.view.compose

class ItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
