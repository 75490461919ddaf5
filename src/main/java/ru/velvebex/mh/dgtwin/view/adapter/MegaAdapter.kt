/*
 * Generic RecyclerView adapter that maps each item to a view type by its class and creates holders
 * by reflection. registerViewType must be called for every item class before items of that class
 * are shown. The position in the registration list is the view type number. replace swaps the
 * whole list; when diffCompare is set, it dispatches DiffUtil updates computed against the
 * previous list.
 */
package ru.velvebex.mh.dgtwin.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class MegaAdapter<T> : RecyclerView.Adapter<BindableViewHolder<in T>>() {

    private val _items = ArrayList<T>()
    private val _viewTypes = ArrayList<ViewType<*, *>>()

    var diffCompare: DiffCompare<T>? = null

    val items: List<T> get() = _items

    override fun getItemCount() = _items.size

    override fun getItemViewType(position: Int) = getItemViewType(_items[position])

    fun getItemViewType(item: T): Int {
        // The first registered class that the item is an instance of wins, so a superclass
        // registered before its subclass hides the subclass entry; an unregistered item throws
        // IllegalStateException.
        val viewType = _viewTypes.indexOfFirst { it.itemClass.isInstance(item) }
        check(viewType >= 0)

        return viewType
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> {
        return _viewTypes[viewType].createHolder(parent) as BindableViewHolder<T>
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindableViewHolder<in T>, position: Int) {
        // The view type is looked up again for each bind; the unchecked cast holds because that
        // ViewType was chosen by the item's class.
        val item = _items[position]
        (_viewTypes[getItemViewType(item)] as ViewType<T, BindableViewHolder<in T>>).bindHolder(holder, item)

    }

    fun <I: T, VH : BindableViewHolder<in I>> registerViewType(
        itemClass: Class<I>,
        viewHolderClass: Class<VH>,
        layoutId: Int
    ) {
        _viewTypes.add(ViewType(itemClass, viewHolderClass, layoutId))
    }

    /**
     * The diff is computed on the calling thread before _items is cleared, because DiffCallback
     * reads the old list through the same object.
     */
    fun replace(items: List<T>, withDiff: Boolean = true) {
        val diff: DiffUtil.DiffResult?
        diff = diffCompare?.let {
            // If withDiff is false or diffCompare is null, the adapter falls back to
            // notifyDataSetChanged.
            if (withDiff)
                DiffUtil.calculateDiff(DiffCallback(_items, items, it))
            else
                null
        }
        _items.clear()
        _items += items

        if (diff != null) {
            diff.dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
    }

    private class ViewType<T, VH: BindableViewHolder<in T>>(
        val itemClass: Class<T>,
        val viewHolderClass: Class<VH>,
        @LayoutRes
        val layoutId: Int
    ) {
        /**
         * The constructor is resolved at registration, so a holder class without a public (View)
         * constructor makes registerViewType throw.
         */
        private val viewConstructor = viewHolderClass.getConstructor(View::class.java)

        /**
         * The view is inflated without being attached, so RecyclerView can add it itself.
         */
        fun createHolder(parent: ViewGroup): VH =
            viewConstructor.newInstance(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

        fun bindHolder(holder: VH, item: T) = holder.bind(item)
    }

    private class DiffCallback<T>(
        val oldItems: List<T>,
        val newItems: List<T>,
        val compare: DiffCompare<T>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            compare.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            compare.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    }

    interface DiffCompare<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }
}
