/*
 * Exposes a single content value and is covariant, so wrappers of subtypes upcast.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

internal interface WrappedItem<out T> {
    val content: T
}
