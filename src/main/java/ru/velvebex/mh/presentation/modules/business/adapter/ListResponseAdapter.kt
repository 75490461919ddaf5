/*
 * Feeds PagingDataAdapter the list inside a ListResponse, using an empty list when the response or
 * its list is null.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class ListResponseAdapter<I, VH : RecyclerView.ViewHolder> :
    PagingDataAdapter<I, ListResponse<I>, VH>() {
    override fun extractItems(data: ListResponse<I>): List<I> {
        return data.response?.list ?: listOf()
    }
}
