/*
 * Banner with an icon and a title, whose text is set through the generic bind call after XML
 * inflation.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable

class BannerView : ConstraintLayout, AnyBindable {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var iconView: ImageView
    lateinit var titleView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
    }

    /**
     * Only a CharSequence value changes the title; any other value is ignored, and the icon is
     * never changed here.
     */
    override fun bind(value: Any) {
        if (value is CharSequence) {
            titleView.text = value
        }
    }
}
