/*
 * Action that stores a list item as the selected group when run.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.runtime.MutableState

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class SelectGroupAction(
    private val item: ClaimTypes.BasicType,
    private val selectedGroup: MutableState<ClaimTypes.Group?>
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException if the item is not a Group.
        selectedGroup.value = item as ClaimTypes.Group
    }
}
