/*
 * Renders one row of a mixed list of groups and claim types, picking a group row or a type row by
 * the item's runtime class. Group rows write into the shared selectedGroup state, and type rows
 * forward the chosen type to onSelectType.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class TypeListItemContent(
    private val items: List<ClaimTypes.BasicType>,
    private val selectedGroup: MutableState<ClaimTypes.Group?>,
    private val onSelectType: (ClaimTypes.Type) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item is ClaimTypes.Group) {
            // The action is kept across recompositions and rebuilt only when the state holder or
            // the item changes.
            val onSelect = remember(selectedGroup, item) { SelectGroupAction(item, selectedGroup) }
            GroupItem(item, null, onSelect)
        } else if (item is ClaimTypes.Type) {
            val onSelect = remember(onSelectType, item) { SelectTypeAction(onSelectType, item) }
            TypeItem(item, null, onSelect)
        }
    }
}
