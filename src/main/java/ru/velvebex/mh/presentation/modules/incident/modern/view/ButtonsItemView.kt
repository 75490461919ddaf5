/*
 * Shows up to two buttons for a list item and passes taps on either to the action listener. The
 * buttons are found once inflation finishes, so they stay null when the view is built without that
 * layout. Each bind stores the Content that later taps send along.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone

class ButtonsItemView : LinearLayout, View.OnClickListener, ActionSender, AnyBindable {
    override var actionListener: ActionListener? = null
    var primaryButton: Button? = null
    var secondaryButton: Button? = null
    var data: Content? = null

    class Content(val id: Long, val primary: CharSequence?, val secondary: CharSequence?)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        primaryButton = findViewById(R.id.primary_button)
        secondaryButton = findViewById(R.id.secondary_button)

        primaryButton?.setOnClickListener(this)
        secondaryButton?.setOnClickListener(this)
    }

    /**
     * Values of any other type are ignored, keeping the previous Content and buttons; a null label
     * hides its button.
     */
    override fun bind(value: Any) {
        if (value is Content) {
            data = value

            primaryButton?.setGone(value.primary == null)
            secondaryButton?.setGone(value.secondary == null)

            primaryButton?.text = value.primary
            secondaryButton?.text = value.secondary
        }
    }

    override fun onClick(v: View?) {
        // The clicked view tells the listener which button was pressed; data is null if nothing
        // was bound yet.
        actionListener?.onAction(this, "Tap", v, data)
    }
}
