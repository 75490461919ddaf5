/*
 * Shows a MessageItem as an icon, a title and a message. The three child views are found lazily
 * through bindView on first access after inflation. Values of any other type are ignored, and the
 * view keeps whatever it showed before.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.MessageItem

class MessageItemView : ConstraintLayout, AnyBindable {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val iconView by bindView<ImageView>(R.id.icon)
    val titleView by bindView<TextView>(R.id.title)
    val messageView by bindView<TextView>(R.id.message)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun bind(value: Any) {
        if (value !is MessageItem) return
        // iconId is passed to setImageResource as a drawable resource id.
        iconView.setImageResource(value.iconId)
        titleView.text = value.title
        messageView.text = value.message
    }
}
