/*
 * Searches claim groups and types by matching a query against their titles, ignoring case, and
 * highlights the first match in the accent color. buildSearchItems runs buildTitle on every title
 * and keeps only the entries that match. Groups are searched only when no group is selected.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

class SearchResult(
    val groups: List<Item>? = null,
    val types: List<Item> = emptyList()
) {
    fun isEmpty(): Boolean {
        // A null groups list counts as empty, the same as an empty one.
        return types.isEmpty() && groups.isNullOrEmpty()
    }

    class Item(val group: ClaimTypes.Group?, val type: ClaimTypes.Type?, val searchTitle: AnnotatedString)

    companion object {
        private fun buildTitle(query: String, color: Color, title: String): AnnotatedString? {
            return title
                .indexOf(query, ignoreCase = true)
                .takeIf { it >= 0 }?.let {
                    buildAnnotatedString {
                        append(title)
                        // The span ends at index plus query length: "ab" in "xyzab" styles 3 to 5.
                        addStyle(SpanStyle(color = color), it, it + query.length)
                    }
                }
        }

        fun buildSearchItems(data: ClaimTypes, searchQuery: String, selectedGroupId: Long?, accentColor: Color): SearchResult {
            val groups = if (selectedGroupId == null) data.groups
                .mapNotNull { group ->
                    buildTitle(searchQuery, accentColor, group.title)
                        ?.let { Item(group, null, it) }
                } else null

            // A type whose groupId has no matching group gets a null group.
            val groupMap = data.groups.associateBy { it.id }

            val items = data.types
                .mapNotNull { type ->
                    // Types outside the selected group are skipped
                    if (selectedGroupId?.takeIf { it != type.groupId } == null)
                        buildTitle(searchQuery, accentColor, type.title)
                            ?.let { Item(groupMap[type.groupId], type, it) }
                    else null
                }
            return SearchResult(
                groups = groups,
                types = items,
            )
        }
    }
}
