/*
 * Adapter delegate that shows a UsefulServicesItem through a Compose widget hosted in the row's
 * ComposeView. It passes the item's title, services and more-flag to the widget and routes clicks
 * to the listener. Nothing is bound by hand, because all drawing and click handling happen inside
 * UsefulServicesWidget.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.config.ExternalLink
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.data.model.presentation.maintab.UsefulServicesItem
import ru.velvebex.mh.databinding.MaintabItemUsefulServicesBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.modules.usefulservices.ui.UsefulServicesWidget

class UsefulServicesDelegate(
    val listener: (ExternalLink?) -> Unit
) : ActionAdapterDelegate<MainTabItem, MaintabItemUsefulServicesBinding>(null) {

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        return items[position] is UsefulServicesItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemUsefulServicesBinding> {
        return BindingHolder.newInstance(
            R.layout.maintab_item_useful_services,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemUsefulServicesBinding>
    ) {
        val item = items[position] as UsefulServicesItem
        // setContent is called on every bind, so a recycled holder composes the current item
        // rather than the previous one.
        holder.binding.compose.setContent {
            // The listener goes to the widget unchanged, so it must accept a null ExternalLink.
            UsefulServicesWidget(
                title = item.title,
                services = item.items,
                showMore = item.hasMore,
                onClick = listener
            )
        }
    }
}
