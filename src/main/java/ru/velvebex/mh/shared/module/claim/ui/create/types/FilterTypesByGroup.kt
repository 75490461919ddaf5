/*
 * Keeps only the claim types whose groupId matches the selected group.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class FilterTypesByGroup(
    private val types: ClaimTypes,
    private val selectedGroupId: Long?,
) {

    operator fun invoke(): List<ClaimTypes.Type> = types.types.filter {
        // A null selectedGroupId matches nothing, so the result is empty rather than all types.
        selectedGroupId != null && it.groupId == selectedGroupId
    }
}
