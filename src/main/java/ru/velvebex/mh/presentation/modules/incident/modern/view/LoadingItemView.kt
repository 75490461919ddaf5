/*
 * Binds a LoadingItem into a progress wheel tinted with the item's color and an optional message
 * line. Each bind also calls the item's callback and then sends a "bind" action with the item as
 * payload to actionListener.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class LoadingItemView : LinearLayout, AnyBindable, ActionSender {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    val progressView by bindView<ProgressBar>(R.id.progress_wheel)
    val messageView by bindView<TextView>(R.id.txt_message)

    override fun bind(value: Any) {
        // Values that are not a LoadingItem are ignored, and no callback or action fires.
        if (value !is LoadingItem) return
        progressView.indeterminateTintList = ColorStateList.valueOf(value.color)
        messageView.run {
            text = value.message
            // A null, empty or whitespace-only message hides the text view.
            visibility = if (value.message == null || value.message.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // This runs on every bind, including rebinds of the same item, before the "bind" action.
        value.callback?.onDisplay(this)
        actionListener?.onAction(this, "bind", this, value)
    }
}
