/*
 * Builds search results from the claim types, the current query text and the selected group, using
 * a fixed highlight color.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class SearchItemsBuilder(
    private val types: ClaimTypes,
    private val primaryColor: Color,
    private val searchQuery: MutableState<String>,
    private val selectedGroup: MutableState<ClaimTypes.Group?>
) {

    /**
     * Both states are read on each call, so repeated calls follow the latest query and group; with
     * no group selected, a null id is passed.
     */
    operator fun invoke(): SearchResult = SearchResult.buildSearchItems(
        types,
        searchQuery.value,
        selectedGroup.value?.id,
        primaryColor
    )
}
