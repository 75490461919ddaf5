/*
 * Renders the main tab's claims-stats block, showing an active counter and a ready counter.
 * Tapping either container reports its StatsType to the constructor's listener. The holder is only
 * inflated at creation, and all text and both click listeners are set on each bind.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimsStatsItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyClaimsStatsBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class BlockBodyClaimsStatsDelegate constructor(val listener: (BlockBodyClaimsStatsItem.StatsType) -> Unit) :
        ActionAdapterDelegate<MainTabItem, MaintabItemBlockBodyClaimsStatsBinding>(null) {

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        // Claims only rows holding a BlockBodyClaimsStatsItem, matching the cast in
        // onBindViewHolder.
        return items?.get(position) is BlockBodyClaimsStatsItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockBodyClaimsStatsBinding> {
        return BindingHolder.newInstance<MaintabItemBlockBodyClaimsStatsBinding>(R.layout.maintab_item_block_body_claims_stats,
                LayoutInflater.from(parent.context),
                parent,
                false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemBlockBodyClaimsStatsBinding>
    ) {
        val item = items[position] as BlockBodyClaimsStatsItem
        holder.binding?.run {
           val context = root.context

            // When the item carries a name, the text is "name: count", so name "Active" with
            // counter 3 shows "Active: 3". When the name is null, the string resource is formatted
            // with the counter instead.
            txtClaimsActive.text = if (item.nameActive != null) "${item.nameActive}: ${item.counterActive}" else context.getString(
                R.string.fragment_maintab_block_claims_stats_active, item.counterActive
            )

            // Follows the same rule as the active line, using the ready name and counter.
            txtClaimsReady.text = if (item.nameReady != null) "${item.nameReady}: ${item.counterReady}" else context.getString(
                R.string.fragment_maintab_block_claims_stats_ready, item.counterReady
            )

            // The listeners are set on every bind, so each one replaces the listener left by the
            // holder's previous item. They pass only the type, never the item itself.
            containerClaimsActive.setOnClickListener {
                listener(BlockBodyClaimsStatsItem.StatsType.ACTIVE)
            }

            containerClaimsReady.setOnClickListener {
                listener(BlockBodyClaimsStatsItem.StatsType.READY)
            }
        }
    }

    override fun getItemId(items: MutableList<MainTabItem>?, position: Int): Long {
        // Returns -1 when the list is null or the item yields no id.
        return items?.get(position)?.getItemId()
                ?: -1
    }
}
