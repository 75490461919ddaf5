/*
 * Adds the row index and total row count to wrapped content.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

internal interface PositionAwareItem<out T> : WrappedItem<T> {
    val position: Int
    val count: Int
}
