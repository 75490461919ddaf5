/*
 * Binds an empty-state block of the main tab list: it hides the title or description when blank,
 * shows the item's icon, and forwards taps on the whole container to the listener given at
 * construction.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyEmptyItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyEmptyBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

/**
 * The listener receives the bound item itself, so the caller decides what a tap on an empty block
 * means; null is passed to the base delegate.
 */
class BlockBodyEmptyDelegate(val listener: (BlockBodyEmptyItem) -> Unit) : ActionAdapterDelegate<MainTabItem, MaintabItemBlockBodyEmptyBinding>(null) {
    /**
     * This delegate claims a position whenever the list entry there is a BlockBodyEmptyItem, which
     * makes the cast in onBindViewHolder hold.
     */
    override fun isForViewType(items: List<MainTabItem>, position: Int) = items[position] is BlockBodyEmptyItem

    override fun onCreateViewHolder(parent: ViewGroup) = BindingHolder.newInstance<MaintabItemBlockBodyEmptyBinding>(R.layout.maintab_item_block_body_empty, LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemBlockBodyEmptyBinding>) {
        val item = items[position] as BlockBodyEmptyItem

        holder.binding?.run {
            // Views are recycled, so each branch sets visibility explicitly; a holder that was
            // hidden for an earlier blank title becomes visible again for a non-blank one.
            if (item.title.isBlank()) {
                txtTitle.visibility = View.GONE
            } else {
                txtTitle.visibility = View.VISIBLE
                txtTitle.text = item.title
            }

            if (item.description.isBlank()) {
                txtDescription.visibility = View.GONE
            } else {
                txtDescription.visibility = View.VISIBLE
                txtDescription.text = item.description
            }

            // The icon is a drawable resource id and is set on every bind, so no stale icon
            // survives recycling.
            imgIcon.setImageResource(item.icon)

            // A fresh click listener replaces the old one on each bind, so a tap reports the item
            // now bound rather than an earlier one.
            containerEmptyBody.setOnClickListener {
                listener.invoke(item)
            }
        }
    }
}
