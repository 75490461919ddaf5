package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class CategoryItemContent(private val items: List<Any>, private val onSelected: (Any) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var dirty = changed
        // Bits 1-2 hold the scope's state. When the caller leaves them unset, compare here: 0b0100
        // means changed, 0b0010 means unchanged.
        if (changed and 0b0110 == 0) dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        // Same scheme for index, shifted into bits 4-5.
        if (changed and 0b00110000 == 0) dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        // Skips only when the scope and index are both marked unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }

            // Throws ClassCastException if the item at index is not a SearchItem.
            val cat = items[index] as SearchItem
            composer.startReplaceGroup(1853324122)
            sourceInformation(composer, "C*108@4091L28,106@3975L166:DigitalTwinSearchSheet.kt#ho540m")
            // Click handler is remembered and recreated only when the callback or the item changes
            sourceInformationMarkerStart(composer, 59788223, "CC(remember):DigitalTwinSearchSheet.kt#9igjgp")
            val invalid = composer.changed(onSelected) or composer.changedInstance(cat)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = SearchCategoryClick(onSelected, cat)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            sourceInformationMarkerEnd(composer)
            // The remembered handler keeps the same lambda instance across recompositions.
            DgTwinSearchCategoryItem(cat, Modifier.clickable(onClick = onClick), composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previously emitted row unchanged.
            composer.skipToGroupEnd()
        }
    }
}
