/*
 * Blank spacer whose height comes from bind: a Float is taken as dp, an Int as pixels, and
 * anything else is ignored.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.velvebex.mh.presentation.common.view.AnyBindable
import kotlin.math.roundToInt

class SpacerItemView : View, AnyBindable {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun bind(value: Any) {
        // For example, 8f at density 2.0 becomes 16 px and re-enters bind as an Int.
        when (value) {
            is Float -> bind((value * resources.displayMetrics.density).roundToInt())
            is Int -> {
                val params = layoutParams
                // Needs layout params to be set already, and layout is requested only when the
                // height actually changes.
                if (params.height != value) {
                    params.height = value
                    requestLayout()
                }
            }
        }
    }
}
