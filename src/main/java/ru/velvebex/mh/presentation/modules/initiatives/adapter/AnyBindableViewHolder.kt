/*
 * Row holder that hands bound items to an AnyBindable view.
 */
package ru.velvebex.mh.presentation.modules.initiatives.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable

class AnyBindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Any) {
        // The root view is tried first, then the child with id bindable; if neither is
        // AnyBindable, nothing is bound.
        val bindable: AnyBindable? =
            itemView as? AnyBindable ?: itemView.findViewById<View>(R.id.bindable) as? AnyBindable
        bindable?.bind(item)
    }

}
