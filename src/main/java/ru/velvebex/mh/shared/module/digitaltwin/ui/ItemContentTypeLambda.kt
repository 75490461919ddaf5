/*
 * Maps a lazy-list index to the content type of the item at that index.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

private class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
