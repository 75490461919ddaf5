/*
 * Shows one labelled statistic from a Triple of title, value and background color.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.Triple
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable

class ProfileStatView : LinearLayout, AnyBindable {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var titleView: TextView
    lateinit var valueView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        valueView = findViewById(R.id.value)
    }

    override fun bind(value: Any) {
        // Title and value go through toString, so a null shows as "null". The third element must
        // be an Int color, or the cast throws.
        if (value is Triple<*, *, *>) {
            val (title, stat, background) = value
            titleView.text = title.toString()
            valueView.text = stat.toString()
            setBackgroundColor(background as Int)
        }
    }
}
