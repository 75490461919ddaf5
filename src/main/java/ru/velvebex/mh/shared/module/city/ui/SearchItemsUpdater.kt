/*
 * Writes a list of search results into a Compose MutableState.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.runtime.MutableState
import ru.velvebex.mh.shared.module.city.data.Location

class SearchItemsUpdater(private val searchItems: MutableState<List<Location>?>) {

    suspend operator fun invoke(items: List<Location>?) {
        // A null list is stored as given.
        searchItems.value = items
    }
}
