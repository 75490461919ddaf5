/*
 * Filters the current result items of a watch state by a search string.
 */
package ru.velvebex.mh.shared.module.city.ui

import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.viewmodel.WatchState

class SearchLocationsFunction {

    suspend operator fun invoke(search: String, state: WatchState<out Location>): List<Location>? {
        // A blank query such as "  " gives null, not the full list.
        if (search.isBlank()) return null

        val items = state.result?.items
        // A null result, null items or an empty list all give null.
        if (items.isNullOrEmpty()) return null

        return filterSearchLocationItems(items, search)
    }
}
