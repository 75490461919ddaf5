/*
 * Click callback bound to one category search item; each call passes that item's category to
 * onSelected.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

internal class SearchCategoryClick(
    private val onSelected: (Any) -> Unit,
    private val cat: SearchItem,
) : () -> Unit {
    override operator fun invoke() {
        onSelected(cat.category)
    }
}
