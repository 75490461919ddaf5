/*
 * Click callback bound to one search page item; each call passes its page to onSelected.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

internal class SearchPageClick(
    private val onSelected: (Any) -> Unit,
    private val page: SearchItemPage,
) : () -> Unit {
    override fun invoke() {
        onSelected(page.page)
    }
}
