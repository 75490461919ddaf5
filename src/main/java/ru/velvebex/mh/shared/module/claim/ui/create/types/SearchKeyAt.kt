/*
 * Turns a function that keys each search item into a lookup by list position.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

internal class SearchKeyAt(
    private val key: (SearchResult.Item) -> Any,
    private val items: List<SearchResult.Item>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
