/*
 * Adapts a per-item content-type function to an index-based lookup over items.
 */
package ru.velvebex.mh.dgtwin.view.compose

class DgTwinFiltersRowContentTypeLambda(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = contentType(items[index])
}
