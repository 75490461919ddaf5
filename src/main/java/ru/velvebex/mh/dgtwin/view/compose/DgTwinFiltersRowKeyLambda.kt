/*
 * Turns a per-item key function into an index-based key lookup over items.
 */
package ru.velvebex.mh.dgtwin.view.compose

class DgTwinFiltersRowKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(items[index])
}
