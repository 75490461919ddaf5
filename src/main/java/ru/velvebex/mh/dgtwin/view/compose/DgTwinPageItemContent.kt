/*
 * Renders the passport at a list index with DgTwinPagePassportItem, in the composable index-based
 * item-content shape.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.velvebex.mh.dgtwin.model.passport.Passport

class DgTwinPageItemContent(
    private val items: List<Passport>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws rather than rendering nothing.
        val item = items[index]
        DgTwinPagePassportItem(item)
    }
}
