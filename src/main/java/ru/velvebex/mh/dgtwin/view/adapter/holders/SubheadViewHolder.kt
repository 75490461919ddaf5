/*
 * Shows a SubheadItem's text in the row's single TextView, which is looked up once at construction
 * and reused on every bind.
 */
package ru.velvebex.mh.dgtwin.view.adapter.holders

import android.view.View
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.view.adapter.BindableViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.items.SubheadItem

internal class SubheadViewHolder(view: View) : BindableViewHolder<SubheadItem>(view) {

    val textView: TextView = view.findViewById(R.id.text)

    override fun bind(item: SubheadItem) {
        textView.text = item.text
    }
}
