/*
 * Shows one award row in a delegate-based list adapter. The adapter asks isForViewType which
 * delegate owns a position, builds the row with onCreateViewHolder, fills it in onBindViewHolder
 * and takes its id from getItemId. The award's name and description go into text views, and its
 * picture is loaded through CoilHelper.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import android.widget.ImageView
import android.widget.TextView
import coil3.size.Scale
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Award
import ru.velvebex.mh.databinding.ItemHomeAwardBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * One award of the house: picture, name and description.
 */
class AwardDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeAwardBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        // Only Award items match, so the cast in onBindViewHolder holds as long as the adapter
        // binds each position with the delegate that claimed it.
        return items[position] is Award
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeAwardBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_award,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeAwardBinding>
    ) {
        val item = items[position] as Award

        val root = holder.binding.root
        // The binding has no views of its own: the row's views are found by id.
        root.findViewById<TextView>(R.id.txt_title).text = item.name
        root.findViewById<TextView>(R.id.txt_description).text = item.description
        // Scale.FIT asks Coil to fit the whole picture inside the view rather than cover it.
        CoilHelper.loadImage(root.findViewById<ImageView>(R.id.img_award), item.image, Scale.FIT, null, 0, 0)
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        return items[position].delegateId
    }
}
