/*
 * Card header that shows a title and an optional action button, configured by binding a Content
 * value. Taps on either the button or the whole header are reported to the action listener as a
 * "tap" action.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone

class CardTitleView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {

    /**
     * Bind payload: id is carried but not read by this view, and clickable decides whether the
     * header itself reacts to taps.
     */
    class Content(
        val id: Long,
        val title: CharSequence,
        val actionIcon: Drawable?,
        val clickable: Boolean = false
    )

    override var actionListener: ActionListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var titleView: TextView
    lateinit var actionButton: View

    override fun onFinishInflate() {
        super.onFinishInflate()

        titleView = findViewById(R.id.title)
        actionButton = findViewById(R.id.action_button)
        actionButton.setOnClickListener(this)
        // setOnClickListener makes the header clickable, and it stays so until bind applies
        // Content.clickable.
        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is Content) {
            titleView.text = value.title
            // A null icon makes the button gone; the icon is set only when the button is an
            // ImageButton.
            actionButton.setGone(value.actionIcon == null)
            (actionButton as? ImageButton)?.setImageDrawable(value.actionIcon)
            isClickable = value.clickable
        }
    }

    /**
     * Both the button and the header route here; the clicked view is passed so the listener can
     * tell them apart, and nothing happens while no listener is set.
     */
    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }
}
