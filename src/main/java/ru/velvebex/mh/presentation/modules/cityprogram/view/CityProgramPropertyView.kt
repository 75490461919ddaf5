/*
 * Shows one CityProgram.Property as a title and value row and reports taps to an ActionListener.
 * onFinishInflate must run first, since it looks up the three child text views that bind writes
 * into. bind chooses how the value is rendered from the property type and decides whether the
 * whole row is clickable. onClick then forwards the tap with no payload, so the listener has to
 * identify the row by the sender view.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.html.HtmlUtil
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram

class CityProgramPropertyView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    lateinit var titleView: TextView
    lateinit var valueView: TextView
    lateinit var actionView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        valueView = findViewById(R.id.description)
        actionView = findViewById(R.id.action)
        // Registering the listener also makes the row clickable, but bind resets isClickable on
        // every call.
        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is CityProgram.Property) {
            titleView.text = value.title
            setGone(actionView, true)
            // Only the "html" type is parsed as markup, and LinkMovementMethod lets the links
            // inside that text receive touches.
            if (value.type == "html") {
                valueView.text = HtmlUtil.fromHtml(value.value)
                valueView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                valueView.text = value.value
            }
            // Without a background the row stays unclickable whatever the type, and the value text
            // color is left as it was.
            if (background != null) {
                // Only link-like property types react to taps
                isClickable = value.type == "url"
                        || value.type == "email"
                        || value.type == "phone"
                valueView.setTextColor(ContextCompat.getColor(context,
                        if (isClickable) R.color.colorAccent else R.color.text_normal
                ))
            } else {
                isClickable = false
            }
        }
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }

}
