/*
 * Action that passes a list item to the type selection callback when run.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class SelectTypeAction(
    private val onSelectType: (ClaimTypes.Type) -> Unit,
    private val item: ClaimTypes.BasicType
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException if the item is not a Type.
        onSelectType(item as ClaimTypes.Type)
    }
}
