/*
 * Maps a list position to whatever contentType returns for the item at that position.
 */
package ru.velvebex.mh.dgtwin.view.compose

class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
