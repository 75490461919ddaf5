/*
 * Binds one search result item to a selection callback, giving a no-argument action that passes
 * that item on.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

internal class SearchContentFirstSelectAction(
    private val onTypeSelect: (SearchResult.Item) -> Unit,
    private val item: SearchResult.Item
) : () -> Unit {

    override fun invoke() {
        onTypeSelect(item)
    }
}
