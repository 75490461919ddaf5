/*
 * Holds an icon and a title found by id after inflation. It has no binding logic, so callers set
 * iconView and titleView directly, and only once onFinishInflate has run.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R

class RatingCountView : LinearLayout {
    lateinit var iconView: ImageView
    lateinit var titleView: TextView

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
    }
}
