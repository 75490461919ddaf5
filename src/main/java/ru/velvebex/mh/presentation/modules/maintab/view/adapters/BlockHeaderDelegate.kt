/*
 * Binds the header row of a collapsible main tab block from a BlockHeaderItem: its title, its
 * unread counter, an arrow showing the collapsed state and an optional border. The whole header
 * container reports taps to the constructor listener with the bound item.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockHeaderItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockHeaderBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.setGone

class BlockHeaderDelegate(val listener: (BlockHeaderItem) -> Unit) :
    ActionAdapterDelegate<MainTabItem, MaintabItemBlockHeaderBinding>(null) {

    override fun isForViewType(items: List<MainTabItem>, position: Int): Boolean =
        items[position] is BlockHeaderItem

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockHeaderBinding> =
        BindingHolder.newInstance(R.layout.maintab_item_block_header, LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemBlockHeaderBinding>) {
        val item = items[position] as BlockHeaderItem
        with(holder.binding) {
            // The root view's context is needed to resolve the arrow drawable below.
            val context = this?.root?.context

            this?.txtTitle?.text = item.title
            val counter = item.counter
            this?.txtCount?.text = counter.toString()
            // A counter of 0 or below hides both the number and the unread icon; a counter of 3
            // shows "3" with the icon.
            this?.txtCount?.setGone(counter <= 0)
            this?.iconUnread?.setGone(counter <= 0)

            // A collapsed block shows the down arrow, and an expanded one shows the up arrow.
            this?.imgArrow?.setImageDrawable(ContextCompat.getDrawable(
                context!!,
                if (item.isCollapsed) R.drawable.ic_arrow_down_dark_12dp else R.drawable.ic_arrow_up_dark_12dp
            ))

            // The border shows only when the item asks for a rounded footer.
            this?.viewBorder?.visibility = if (item.enableRoundedFooter) View.VISIBLE else View.GONE

            // The listener is replaced on every bind, so a recycled header reports its current
            // item.
            this?.containerBlockHeader?.setOnClickListener { listener(item) }
        }
    }

    override fun getItemId(items: List<MainTabItem>?, position: Int): Long =
        items?.get(position)?.getItemId() ?: -1
}
