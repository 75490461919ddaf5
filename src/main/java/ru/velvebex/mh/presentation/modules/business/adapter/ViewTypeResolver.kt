/*
 * Picks a view type from the adapter, the position and the item.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import androidx.recyclerview.widget.RecyclerView

interface ViewTypeResolver<in T> {
    fun getViewType(adapter: RecyclerView.Adapter<*>, position: Int, item: T): Int
}
