/*
 * Renders InfoItemModel rows in a delegate-based list adapter. The delegate claims positions
 * holding that type and inflates item_home_section_item for them. On bind it passes the model and
 * click handler to the data binding. It then sets clickability, visibility of the go-to link and
 * call button, and an optional SVG icon from the item's fields.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caverock.androidsvg.SVG

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.InfoItemModel
import ru.velvebex.mh.databinding.ItemHomeSectionItemBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

class SectionInfoItemDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeSectionItemBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        return items[position] is InfoItemModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeSectionItemBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_section_item,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeSectionItemBinding>
    ) {
        val item = items[position] as InfoItemModel

        holder.binding.setObject(item)
        holder.binding.actionHandler = actionHandler

        // A row is clickable only when it has a categoryId or a houseId to open. The go-to-object
        // hint follows the same rule.
        val clickable = item.categoryId != null || item.houseId != null

        holder.binding.root.isClickable = clickable
        holder.binding.txtGoToObject.visibility = if (clickable) View.VISIBLE else View.GONE
        // The call button is always hidden for rows from this delegate.
        holder.binding.btnCall.visibility = View.GONE

        // The icon is parsed from its SVG text on every bind. A null iconSvg leaves imageSvg null,
        // so the image view is hidden.
        val imageSvg = item.iconSvg?.let { SVG.getFromString(it) }

        if (imageSvg != null) {
            holder.binding.imgAward.setSVG(imageSvg)
            holder.binding.imgAward.visibility = View.VISIBLE
        } else {
            holder.binding.imgAward.visibility = View.GONE
        }
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        // Uses the model's delegateId as the adapter item id.
        return (items[position] as BaseModel).delegateId
    }
}
