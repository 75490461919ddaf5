/*
 * Sizes an empty spacer row by scaling SpaceItem.height with the screen density.
 */
package ru.velvebex.mh.dgtwin.view.adapter.holders

import android.view.View
import ru.velvebex.mh.dgtwin.view.adapter.BindableViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.items.SpaceItem
import kotlin.math.roundToInt

internal class SpaceItemViewHolder(itemView: View) : BindableViewHolder<SpaceItem>(itemView) {

    override fun bind(item: SpaceItem) {
        // For example, height 10 at density 1.75 gives 17.5, which rounds to 18 pixels.
        itemView.layoutParams.height = (item.height * itemView.context.resources.displayMetrics.density).roundToInt()
        itemView.requestLayout()
    }
}
