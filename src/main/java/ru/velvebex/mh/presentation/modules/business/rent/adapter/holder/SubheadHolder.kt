/*
 * Binds a plain section heading by putting a CharSequence value into its single title view; values
 * of any other type leave the existing text unchanged.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable

class SubheadHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable {

    val titleView: TextView = itemView.findViewById(R.id.title)

    override fun bind(value: Any) {
        if (value is CharSequence) {
            titleView.text = value
        }
    }
}
