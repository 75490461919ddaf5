/*
 * A factory that creates one kind of RecyclerView holder.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider<V : RecyclerView.ViewHolder> {
    fun createViewHolder(parent: ViewGroup): V
}
