/*
 * Shows one passport line. Passport items are claimed by isForViewType, inflated from the passport
 * layout and bound through data binding with the passport model and the shared actionHandler. The
 * label and value come from the layout's binding of passport.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Passport
import ru.velvebex.mh.databinding.ItemHomePassportBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * One line of the house passport: label and value.
 */
class PassportDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomePassportBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        return items[position] is Passport
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomePassportBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_passport,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomePassportBinding>
    ) {
        // The cast follows the isForViewType check for the same position; any other model here
        // would throw ClassCastException.
        val item = items[position] as Passport

        holder.binding.passport = item
        holder.binding.actionHandler = actionHandler
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        // The item id comes from the model's delegateId rather than the position.
        return items[position].delegateId
    }
}
