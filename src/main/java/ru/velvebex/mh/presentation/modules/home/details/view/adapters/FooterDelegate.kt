/*
 * Shows the footer row at the end of the list. Footer items are claimed by isForViewType and
 * inflated from the footer layout. Each row is bound with both the footer model and the shared
 * actionHandler, so the layout's button can report its click.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Footer
import ru.velvebex.mh.databinding.ItemHomeFooterBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * The last row of the list, with the "to the top" button.
 */
class FooterDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeFooterBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        // Only Footer items match, and the unchecked cast in onBindViewHolder depends on this.
        return items[position] is Footer
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeFooterBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_footer,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeFooterBinding>
    ) {
        val item = items[position] as Footer

        holder.binding.footer = item
        // The handler comes in through the constructor and is shared by every row this delegate
        // binds.
        holder.binding.actionHandler = actionHandler
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        // The delegateId from BaseModel becomes the adapter's item id for this row.
        return items[position].delegateId
    }
}
