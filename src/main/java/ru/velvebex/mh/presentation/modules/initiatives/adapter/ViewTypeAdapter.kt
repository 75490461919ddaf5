/*
 * Creates and binds holders for one row kind; SectionAdapter sets adapter and index on
 * registration, and index serves as the view type id.
 */
package ru.velvebex.mh.presentation.modules.initiatives.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ViewTypeAdapter<VH: RecyclerView.ViewHolder> {

    internal var adapter: SectionAdapter? = null
    internal var index: Int = 0

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, position: Int)

}
