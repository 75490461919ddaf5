/*
 * Keeps a list of items and answers RecyclerView's id, type and bind calls from it, with mutators
 * that report each change to the adapter. A view type comes from the item itself when it is
 * ViewTypeAware, otherwise from the first registered resolver returning zero or more, else from
 * the base default.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.presentation.common.view.AnyBindable

open class ListAdapter<T, VH : RecyclerView.ViewHolder> : ViewHolderProviderAdapter<VH>() {

    private val viewTypeResolvers = ArrayList<ViewTypeResolver<T>>()

    protected val items = ArrayList<T>()

    fun addViewTypeResolver(resolver: ViewTypeResolver<T>) {
        // Duplicates by equals are ignored, so a resolver is consulted at most once.
        if (!viewTypeResolvers.contains(resolver)) {
            viewTypeResolvers.add(resolver)
        }
    }

    override fun getItemId(position: Int) = getItemId(position, items[position])

    open fun getItemId(position: Int, item: T): Long {
        if (item is HasLongId) {
            return item.id
        }
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return getItemViewType(position, items[position])
    }

    open fun getItemViewType(position: Int, item: T): Int {
        if (item is ViewTypeAware) {
            return item.viewType
        }
        for (resolver in viewTypeResolvers) {
            val viewType = resolver.getViewType(this, position, item)
            if (viewType >= 0) {
                return viewType
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, items[position])
    }

    open fun onBindViewHolder(holder: VH, position: Int, item: T) {
        // Holders that are not AnyBindable are left unbound unless a subclass overrides this.
        if (holder is AnyBindable) {
            holder.bind(item as Any)
        }
    }

    override fun getItemCount(): Int = items.size

    fun add(item: T) {
        items.add(item)
        notifyItemInserted(items.lastIndex)
    }

    fun addAll(elements: Collection<T>) {
        items.addAll(elements)
        // Notifies only the appended range: with 3 items and 2 added, it reports positions 3 and
        // 4.
        notifyItemRangeInserted(items.size - elements.size, elements.size)
    }

    fun replace(newItems: Collection<T>) {
        val size = items.size
        items.clear()
        items.addAll(newItems)
        // An empty replacement reports removal of all old rows; any other replacement redraws
        // everything.
        if (newItems.isEmpty()) {
            notifyItemRangeRemoved(0, size)
        } else {
            notifyDataSetChanged()
        }
    }
}
