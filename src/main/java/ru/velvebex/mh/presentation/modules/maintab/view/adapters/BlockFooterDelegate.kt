/*
 * Binds the footer row of a main tab block. A BlockFooterItem's action name and optional icon fill
 * an action container, which is hidden entirely when there is nothing to show. Taps on the
 * container go to the optional constructor listener with the bound item.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockFooterItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockFooterBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class BlockFooterDelegate(val listener: ((BlockFooterItem) -> Unit)? = null) :
    ActionAdapterDelegate<MainTabItem, MaintabItemBlockFooterBinding>(null) {

    override fun isForViewType(items: List<MainTabItem>, position: Int): Boolean =
        items[position] is BlockFooterItem

    override fun onBindViewHolder(
        items: List<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemBlockFooterBinding>
    ) {
        val item = items[position] as BlockFooterItem
        holder.binding?.run {
            // Example: an actionName of "  " with a null actionIcon hides the container. Because
            // run is inline, the return leaves onBindViewHolder itself, so no text, icon or
            // listener is set.
            if (item.actionName.isBlank() && item.actionIcon == null) {
                containerFooterAction.visibility = View.GONE
                return
            }
            containerFooterAction.visibility = View.VISIBLE
            txtAction.text = item.actionName
            // The icon is set when the item carries a drawable resource id and cleared otherwise.
            item.actionIcon?.let { imgAction.setImageResource(it) } ?: imgAction.setImageDrawable(null)

            // When no listener was passed to the constructor, no click handler is attached here.
            listener?.let { itemListener ->
                containerFooterAction.setOnClickListener { itemListener(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockFooterBinding> = BindingHolder.newInstance(R.layout.maintab_item_block_footer, LayoutInflater.from(parent.context), parent, false)

    /**
     * Returns the item's own id, or -1 when the list is null.
     */
    override fun getItemId(items: List<MainTabItem>?, position: Int): Long =
        items?.get(position)?.getItemId() ?: -1
}
