/*
 * Adapts a key function of index and page into an index-only one by looking the page up.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.Category

private class DgTwinItemKeyLambda(
    private val key: (Int, Category.Page) -> Any,
    private val items: List<Category.Page>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
