/*
 * Shows the management company row of the same list. Company items are claimed by isForViewType,
 * inflated from the company layout and bound through data binding. The shared actionHandler is
 * passed to the layout for its buttons, and the logo is loaded separately by CoilHelper with
 * Scale.FIT.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import coil3.size.Scale
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Company
import ru.velvebex.mh.databinding.ItemHomeCompanyBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * The management company: name, address, rating, the call and details buttons.
 */
class CompanyDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeCompanyBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        return items[position] is Company
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeCompanyBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_company,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeCompanyBinding>
    ) {
        // The cast relies on isForViewType having matched a Company at this position; any other
        // model here would throw ClassCastException.
        val item = items[position] as Company

        holder.binding.company = item
        // This is set again on every bind, so a reused holder always points at this delegate's
        // handler.
        holder.binding.actionHandler = actionHandler

        // The layout binds the texts and buttons only; the logo is loaded here.
        CoilHelper.loadImage(holder.binding.imgAvatar, item.avatar, Scale.FIT, null, 0, 0)
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        // The row id is the model's delegateId rather than its position, so the id belongs to the
        // item, not to where it sits in the list.
        return items[position].delegateId
    }
}
