/*
 * Shows a section title row. HeaderInfo items are claimed by isForViewType, inflated from the
 * header layout and bound through data binding together with the shared actionHandler. What the
 * row shows is set by the layout from the header variable.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HeaderInfo
import ru.velvebex.mh.databinding.ItemHomeHeaderBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * A section title in the "about the house" list.
 */
class HeaderDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeHeaderBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        // The check is by type only, so every HeaderInfo in the list, whatever section it opens,
        // uses this one layout.
        return items[position] is HeaderInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeHeaderBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_header,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeHeaderBinding>
    ) {
        val item = items[position] as HeaderInfo

        holder.binding.header = item
        // The same handler serves every header row; it is given once to the delegate's
        // constructor.
        holder.binding.actionHandler = actionHandler
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        return items[position].delegateId
    }
}
