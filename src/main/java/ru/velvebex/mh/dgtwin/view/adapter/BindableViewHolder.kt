/*
 * Base holder whose subclasses fill their view from one item through bind.
 */
package ru.velvebex.mh.dgtwin.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)

}
