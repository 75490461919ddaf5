/*
 * Applies contentType to the item at an index to get its content type.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal class PageItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
