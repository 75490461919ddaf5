package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.ui.graphics.Color
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

/**
 * The types of one group, for the type list once a group is selected.
 */
internal fun loadTypesForGroup(types: ClaimTypes, groupId: Long): List<ClaimTypes.Type> =
    FilterTypesByGroup(types, groupId)()

/**
 * Searches groups and types for the current query; the query and the group are read when the
 * search runs.
 */
internal fun searchTypesFor(
    types: ClaimTypes,
    accentColor: Color,
    searchQuery: () -> String,
    selectedGroup: () -> ClaimTypes.Group?,
): SearchResult = SearchResult.buildSearchItems(types, searchQuery(), selectedGroup()?.id, accentColor)
