/*
 * Array section that starts with the query's current items, or an empty list, and observes the
 * query while the owner's lifecycle allows.
 */
package ru.velvebex.mh.presentation.modules.initiatives.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ru.velvebex.mh.presentation.modules.initiatives.model.QueryLiveData

class QuerySection<T>(owner: LifecycleOwner, val data: QueryLiveData<T>, viewType: ViewTypeAdapter<*>)
    : ArraySection<T>(data.items ?: emptyList(), viewType), Observer<QueryLiveData.State<T>> {

    init {
        data.observe(owner, this)
    }

    override fun onChanged(state: QueryLiveData.State<T>) {
        val newItems = state.items
        // States that are still processing or have no items are skipped, so the previous list
        // stays visible.
        if (!state.processing && newItems != null) {
            items = newItems
        }
    }
}
