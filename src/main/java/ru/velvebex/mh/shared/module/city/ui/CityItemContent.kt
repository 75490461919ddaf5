/*
 * Renders the list entry at index as a city item through LocationPartItem.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Location

@Composable
fun LazyItemScope.CityItemContent(index: Int, items: List<Location>, onItemSelect: (Location) -> Unit) {

    // Throws if the entry at index is not Area.City.
    LocationPartItem(items[index] as Area.City, onItemSelect)
}
