/*
 * Renders the list entry at index through LocationPartItem and accepts any Location subtype.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.velvebex.mh.shared.module.city.data.Location

@Composable
fun LazyItemScope.LocationItemContent(index: Int, items: List<Location>, onItemSelect: (Location) -> Unit) {

    // An index outside items makes the lookup throw.
    LocationPartItem(items[index], onItemSelect)
}
