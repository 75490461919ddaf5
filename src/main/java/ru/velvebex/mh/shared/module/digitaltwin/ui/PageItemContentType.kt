/*
 * Maps a lazy list index to a content type by applying contentType to the element at that index.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

internal class PageItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
