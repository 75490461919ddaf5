/*
 * Shows a nested horizontal RecyclerView whose adapter is supplied by the bound
 * HorizontalGalleryItem. The layout manager is set once at construction, and each bind only swaps
 * the adapter.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.adapter.HorizontalGalleryItem

class HorizontalGalleryHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable {

    val recyclerView: RecyclerView

    init {
        recyclerView = itemView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bind(value: Any) {
        if (value is HorizontalGalleryItem<*>) {
            // The identity check skips re-setting the same adapter instance, since RecyclerView
            // would otherwise drop and rebind its child views on every outer rebind.
            if (recyclerView.adapter !== value.adapter) {
                recyclerView.adapter = value.adapter
            }
        }
    }

}
