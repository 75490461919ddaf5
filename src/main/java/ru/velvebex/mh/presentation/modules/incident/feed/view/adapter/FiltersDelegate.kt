/*
 * Renders FiltersItemViewModel items as a FiltersView and turns filter changes into
 * ACTION_FILTER_CHANGED actions. The delegate is the listener of every filters view it creates. A
 * change is therefore reported with the FilterView that changed and with this delegate as the
 * extra argument, not with the item's position or model. Filter clicks are accepted but produce
 * nothing.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.databinding.ItemFiltersBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FiltersItemViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.view.FilterView
import ru.velvebex.mh.presentation.modules.incident.modern.view.FiltersView

class FiltersDelegate(actionHandler: ActionClickListener?) :
    ActionAdapterDelegate<BaseModel, ItemFiltersBinding>(actionHandler),
    FiltersView.Listener {

    companion object {
        const val ACTION_FILTER_CHANGED = "filter_changed"
    }

    override fun isForViewType(items: MutableList<BaseModel>, position: Int): Boolean {
        // This delegate is chosen only for positions that hold a FiltersItemViewModel.
        return items[position] is FiltersItemViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemFiltersBinding> {
        val holder: BindingHolder<ItemFiltersBinding> = BindingHolder.newInstance(R.layout.item_filters,
            LayoutInflater.from(parent.context),  parent, false)

        // The listener is set once when the holder is created, not on each bind, because the same
        // delegate serves every holder.
        holder.binding.filter.listener = this

        return holder
    }

    override fun onBindViewHolder(items: MutableList<BaseModel>, position: Int, holder: BindingHolder<ItemFiltersBinding>) {
        // Items of any other type are skipped without binding.
        val model = items[position] as? FiltersItemViewModel ?: return

        holder.binding.filter.update(model.filters)
    }

    override fun onFilterChanged(container: FiltersView, view: FilterView, oldOption: List<Filter.Option>) {
        // The previous options are not passed on, and if actionHandler is null the change is not
        // reported.
        actionHandler?.onActionClick(view, ACTION_FILTER_CHANGED, this)
    }

    override fun onFilterClick(container: FiltersView, view: FilterView) {
    }
}
