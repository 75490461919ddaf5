/*
 * View type that inflates layoutId for each row and binds the adapter's item at that position.
 */
package ru.velvebex.mh.presentation.modules.initiatives.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

class LayoutIdViewTypeAdapter(val layoutId: Int) : ViewTypeAdapter<AnyBindableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AnyBindableViewHolder =
        AnyBindableViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: AnyBindableViewHolder, position: Int) {
        // position is global; SectionAdapter.getItem maps it to a section, and binding is skipped
        // while adapter is unset.
        adapter?.getItem(position)?.let { holder.bind(it) }
    }
}
