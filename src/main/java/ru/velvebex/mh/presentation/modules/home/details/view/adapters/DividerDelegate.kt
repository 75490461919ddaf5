/*
 * Draws a divider row between sections. Divider items are claimed by isForViewType, inflated from
 * the divider layout and handed to data binding as the div variable. Unlike most rows here, no
 * action handler is passed to the layout.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Divider
import ru.velvebex.mh.databinding.ItemHomeDividerBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * The line between two sections.
 */
class DividerDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeDividerBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        return items[position] is Divider
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeDividerBinding> {
        // The parent's context supplies the inflater, so the row takes the list's theme.
        return BindingHolder.newInstance(
            R.layout.item_home_divider,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeDividerBinding>
    ) {
        val item = items[position] as Divider

        // Everything about the line comes from the layout's binding of div; nothing else is set in
        // code.
        holder.binding.div = item
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        return items[position].delegateId
    }
}
