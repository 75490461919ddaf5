/*
 * Shows the house's map row. Map items are claimed by isForViewType, inflated from the map layout,
 * and bound with the map model and the shared actionHandler. The static map picture is then loaded
 * into imgMap by CoilHelper with Scale.FILL, which asks Coil for a picture that covers the view in
 * both directions, where the FIT used for logos and awards keeps it within the view.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import coil3.size.Scale
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Map
import ru.velvebex.mh.databinding.ItemHomeMapBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 * The house on a static map with its address.
 */
class MapDelegate(
    actionHandler: ActionClickListener
) : ActionAdapterDelegate<BaseModel, ItemHomeMapBinding>(actionHandler) {

    override fun isForViewType(items: List<BaseModel>, position: Int): Boolean {
        // Map here is the home-info model imported above, not a Kotlin collection type, so this
        // check matches only that model.
        return items[position] is Map
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemHomeMapBinding> {
        return BindingHolder.newInstance(
            R.layout.item_home_map,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: List<BaseModel>,
        position: Int,
        holder: BindingHolder<ItemHomeMapBinding>
    ) {
        // The cast follows the isForViewType check for the same position.
        val item = items[position] as Map

        holder.binding.map = item
        holder.binding.actionHandler = actionHandler

        // The layout binds the address only; the static map picture is loaded here.
        CoilHelper.loadImage(holder.binding.imgMap, item.image, Scale.FILL, null, 0, 0)
    }

    override fun getItemId(items: List<BaseModel>, position: Int): Long {
        // The item id comes from the model's delegateId, not the position.
        return items[position].delegateId
    }
}
