/*
 * Draws the top or bottom edge of a list card with vertical spacing. A Float is taken as dp and
 * converted to pixels, and an Int is taken as pixels: its sign picks the edge and its size sets
 * the top padding.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import kotlin.math.abs
import kotlin.math.roundToInt

class CardEdgeView : FrameLayout, AnyBindable {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bind(value: Any) {
        // For example, -8f at density 2 becomes -16, which binds the top edge with 16px of
        // padding; zero also picks the top edge.
        if (value is Float) bind((value * context.resources.displayMetrics.density).roundToInt())
        else if (value is Int) {
            setBackgroundResource(if (value > 0) R.drawable.bg_list_card_bottom else R.drawable.bg_list_card_top)
            setPadding(0, abs(value), 0, 0)
        }
    }

}
