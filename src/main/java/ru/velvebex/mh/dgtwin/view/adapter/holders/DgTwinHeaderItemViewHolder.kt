/*
 * Hosts a Compose header inside a list row. Each bind replaces the ComposeView's content and
 * provides a PassportViewContext, built from the item's router, to everything composed beneath it.
 * When showHeader is false, a fixed 72 dp box takes the header's place.
 */
package ru.velvebex.mh.dgtwin.view.adapter.holders

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.view.adapter.BindableViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.items.DgTwinHeaderItem
import ru.velvebex.mh.dgtwin.view.compose.DgTwinHeaderView
import ru.velvebex.mh.dgtwin.view.compose.LocalPassportViewContext
import ru.velvebex.mh.dgtwin.view.compose.PassportViewContext

internal class DgTwinHeaderItemViewHolder(itemView: View) : BindableViewHolder<DgTwinHeaderItem>(itemView) {

    private val composeView: ComposeView = itemView.findViewById(R.id.compose)

    override fun bind(item: DgTwinHeaderItem) {
        // A null state and null data both produce an empty action list.
        val actions = item.quickActions?.data ?: emptyList()
        val passportViewContext = PassportViewContext(item.router, null)

        composeView.setContent {
            CompositionLocalProvider(LocalPassportViewContext provides passportViewContext) {
                if (item.showHeader) {
                    DgTwinHeaderView(actions)
                } else {
                    Box(Modifier.height(72.dp))
                }
            }
        }

        // Asks the ComposeView's existing child to lay out again after the new content is set. On
        // the first bind there may be no child yet, hence the check.
        if (composeView.childCount > 0) {
            composeView.getChildAt(0).requestLayout()
        }
    }
}
