/*
 * Adapts a per-item key function to index-based lookup over items.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

class ItemKey(
    private val key: (SearchResult.Item) -> Any,
    private val items: List<SearchResult.Item>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // An index outside items makes the list lookup throw.
        return key.invoke(items[index])
    }
}
