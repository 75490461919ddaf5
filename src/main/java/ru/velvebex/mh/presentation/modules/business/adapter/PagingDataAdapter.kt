/*
 * Adapts paged data to the list: each time a PagesData snapshot arrives, all its pages are
 * flattened into a single item list and handed to replace. bind feeds snapshots from LiveData
 * while the owner's lifecycle allows, and subclasses define extractItems to pull items out of one
 * page's data.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.business.data.PagingLiveData

abstract class PagingDataAdapter<I, D, VH : RecyclerView.ViewHolder> : ListAdapter<I, VH>() {
    var data: PagingLiveData.PagesData<D>? = null
        set(value) {
            field = value
            // Pages that are null or have no data yet are skipped, and the rest keep their page
            // order. For example, pages [A with 2 items, null, B with no data] yield 2 items. A
            // null snapshot leaves the current list untouched.
            val result = value?.pages
                ?.mapNotNull { it?.data }
                ?.flatMap { extractItems(it) }
            if (result != null) replace(result)
        }

    fun bind(owner: LifecycleOwner, liveData: LiveData<PagingLiveData.PagesData<D>>) {
        liveData.observe(owner, Observer { data = it })
    }

    abstract fun extractItems(data: D): List<I>
}
