/*
 * Shows a title and a single button, and reports taps on the button to actionListener as a "tap"
 * action. The child views are found and the click listener is set once inflation finishes, so bind
 * must come after that. bind copies the title and button label from Content.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable

class MapBannerView : ConstraintLayout, View.OnClickListener, ActionSender, AnyBindable {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    lateinit var titleView: TextView
    lateinit var primaryButton: Button

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        primaryButton = findViewById(R.id.map_button)
        // Only primaryButton gets this class as its click listener, so the view that onClick
        // receives is that button.
        primaryButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }

    /**
     * Values of any other type are ignored, so the text from the last bind stays.
     */
    override fun bind(value: Any) {
        if (value is Content) {
            titleView.text = value.title
            primaryButton.text = value.primaryButton
        }
    }

    class Content(val title: CharSequence, val primaryButton: CharSequence)
}
