/*
 * A section header row whose title comes from a CharSequence or a SubheadItem, which also sets the
 * top padding and the divider's visibility.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.model.SubheadItem

import kotlin.math.roundToInt

class SubheadItemView : LinearLayout, AnyBindable {

    lateinit var titleView: TextView
    var dividerView: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        titleView = findViewById(R.id.title)
        dividerView = findViewById(R.id.divider)
    }

    /**
     * A CharSequence changes only the text, so padding and divider stay as the previous bind left
     * them; other types are ignored.
     */
    override fun bind(value: Any) {
        when (value) {
            is CharSequence -> titleView.text = value

            is SubheadItem -> {
                titleView.text = value.text

                // topPadding is in dp: at density 3.0, a value of 8 becomes 24 px; the other
                // paddings are kept.
                val paddingTop = (resources.displayMetrics.density * value.topPadding).roundToInt()

                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

                // The divider is optional in the layout.
                dividerView?.let { v -> setGone(v, !value.showDivider) }
            }
        }
    }
}
