/*
 * Shows a loading placeholder row in the main tab list for any BlockLoadingItem, using only the
 * static loading layout with no per-item data.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockLoadingItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockLoadingBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class BlockLoadingDelegate() :
    ActionAdapterDelegate<MainTabItem, MaintabItemBlockLoadingBinding>(null) {

    override fun isForViewType(items: List<MainTabItem>, position: Int): Boolean =
        items[position] is BlockLoadingItem

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockLoadingBinding> =
        BindingHolder.newInstance(R.layout.maintab_item_block_loading, LayoutInflater.from(parent.context), parent, false)

    /**
     * Returns the item's own id, or -1 when the list is null.
     */
    override fun getItemId(items: List<MainTabItem>?, position: Int): Long =
        items?.get(position)?.getItemId() ?: -1
    /**
     * Nothing is bound here. The loading layout looks the same for every item, so a recycled
     * holder needs no reset.
     */
    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemBlockLoadingBinding>) {
    }
}
