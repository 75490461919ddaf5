/*
 * Item function that ignores its argument and returns null for every item.
 */
package ru.velvebex.mh.dgtwin.view.compose

object DgTwinFiltersRowNullKey : Function1<Any, Void?> {
    override operator fun invoke(item: Any): Void? = null
}
