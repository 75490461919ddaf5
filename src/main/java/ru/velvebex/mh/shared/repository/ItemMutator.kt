package ru.velvebex.mh.shared.repository

/**
 * Changes items in place of a new query. Returns the changed copy, or null when the item stays as
 * it is.
 */
interface ItemMutator<T> {
    fun mutate(item: T): T?
}
