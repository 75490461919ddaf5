/*
 * Adapter delegate for info-banner rows of the main tab list. It claims a position only when the
 * item there is an InfoBannerItem, inflates the banner layout without attaching it to the parent,
 * and binds nothing, so the banner shows only what the layout itself holds.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.InfoBannerItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.ItemInfoBannerBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class InfoBannerDelegate : ActionAdapterDelegate<MainTabItem, ItemInfoBannerBinding>(null) {
    /**
     * The choice is made by runtime type alone, and position must lie inside items or the lookup
     * throws.
     */
    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        return items[position] is InfoBannerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemInfoBannerBinding> {
        return BindingHolder.newInstance(
            R.layout.item_info_banner,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<ItemInfoBannerBinding>
    ) {
        //noop
    }
}
