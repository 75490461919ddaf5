// A stand-in for Composables core's SheetDetent, written from this project's callers, with only the members they call.
package com.composables.core

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A height at which a sheet can rest. calculateDetentHeight gets the container's height and the
 * sheet's measured height and gives the visible height of the sheet. Two detents with the same
 * identifier are equal, so a detent rebuilt on recomposition still matches the sheet's detent.
 */
@Immutable
class SheetDetent(
    val identifier: String,
    val calculateDetentHeight: (containerHeight: Dp, sheetHeight: Dp) -> Dp,
) {
    override fun equals(other: Any?): Boolean = other is SheetDetent && other.identifier == identifier

    override fun hashCode(): Int = identifier.hashCode()

    override fun toString(): String = "SheetDetent($identifier)"

    companion object {
        /** The whole sheet is shown (at most the container's height). */
        val FullyExpanded: SheetDetent = SheetDetent("fully-expanded") { _, sheetHeight -> sheetHeight }

        /** Nothing of the sheet is shown. */
        val Hidden: SheetDetent = SheetDetent("hidden") { _, _ -> 0.dp }
    }
}
