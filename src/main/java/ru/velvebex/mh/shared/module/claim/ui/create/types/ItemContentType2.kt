/*
 * Adapts a per-item content-type function to index-based lookup over items.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

class ItemContentType2(
    private val contentType: (SearchResult.Item) -> Any?,
    private val items: List<SearchResult.Item>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside items makes the list lookup throw.
        return contentType.invoke(items[index])
    }
}
