/*
 * Draws the passport at a given index of items with PassportItem.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.velvebex.mh.dgtwin.model.passport.Passport

internal class SelectedPassportItemContent(
    private val items: List<Passport?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null element at the requested index throws NullPointerException here.
        val item = items[index]!!
        PassportItem(item)
    }
}
