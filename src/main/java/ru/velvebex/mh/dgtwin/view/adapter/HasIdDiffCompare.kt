package ru.velvebex.mh.dgtwin.view.adapter

/**
 * Items are the same when both have an id and the ids are equal; contents are the same when the
 * items are equal.
 */
class HasIdDiffCompare : MegaAdapter.DiffCompare<Any> {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is HasId<*> && newItem is HasId<*> && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
