/*
 * Adapts a per-item content-type function into an index-based lookup over a fixed list.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

internal class ContentTypeOfItem(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
