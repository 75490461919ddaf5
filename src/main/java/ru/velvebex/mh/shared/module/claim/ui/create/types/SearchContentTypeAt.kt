/*
 * Turns a function that gives each search result item a content type into a lookup by list
 * position.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

internal class SearchContentTypeAt(
    private val contentType: (SearchResult.Item) -> Any?,
    private val items: List<SearchResult.Item>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
