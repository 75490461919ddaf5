/*
 * Shows one row of a city selector list, holding either a group name or a city name with an
 * optional dotted prefix, and reports taps on it to an action listener. The child views are looked
 * up in onFinishInflate, so bind must only run after inflation. bind unwraps the value, stores the
 * item in data and sets the selection indicator. onClick then sends that stored item with the
 * "tap" action.
 */
package ru.velvebex.mh.presentation.modules.cities.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.location.CitiesGson
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone

class CitySelectorItemView: FrameLayout, AnyBindable, ActionSender, View.OnClickListener {

    private lateinit var titleView: TextView

    /**
     * The indicator may be absent from the layout, so every use of it is null-safe.
     */
    private var indicatorView: ImageView? = null

    override var actionListener: ActionListener? = null

    private var data: Any? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.txt_city)
        indicatorView = findViewById(R.id.selected)
        // Taps are caught on the list_item child, not on this view itself; if that child is
        // missing, no taps are reported.
        findViewById<View>(R.id.list_item)?.
            setOnClickListener(this)
    }

    override fun bind(value: Any) {
        // A Pair carries the item and whether it is the selected one
        val pair = value as? Pair<*, *>
        val selected: Boolean

        // A Pair must have a non-null first element. It counts as selected only when second is
        // exactly true; any other value counts as not selected.
        val city = if(pair != null) {
            selected = pair.second == true
            pair.first!!
        } else {
            selected = false
            value
        }
        data = city
        indicatorView?.setGone(!selected)
        when(city) {
            is CitiesGson.Group -> {
                titleView.text = city.name
            }
            is CitiesGson.City -> {
                // A blank prefix is dropped, and any other gets a dot, so prefix "г" and name "N"
                // give "г. N". Items that are neither a Group nor a City leave the title
                // unchanged.
                var prefix = city.prefix
                if(prefix != null) {
                    if(prefix.isBlank()) {
                        prefix = null
                    }
                    prefix = prefix?.let { "$it." }
                }
                titleView.text = listOfNotNull(prefix, city.name).
                    joinToString(" ")
            }
        }
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, data)
    }
}
