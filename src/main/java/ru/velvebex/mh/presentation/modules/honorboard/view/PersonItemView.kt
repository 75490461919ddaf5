/*
 * Shows one person as a clickable list card with a photo, name and position, clipped to the
 * outline of its background. Views are looked up in onFinishInflate, so bind only works after
 * inflation. bind ignores values that are not PersonGson. Each click is reported to actionListener
 * as a "tap" action, with this view as the sender and the clicked view as the argument; if no
 * listener is set, the click does nothing.
 */
package ru.velvebex.mh.presentation.modules.honorboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class PersonItemView : ConstraintLayout, AnyBindable, ActionSender, View.OnClickListener {

    override var actionListener: ActionListener? = null

    private lateinit var photoView: URLImageView
    private lateinit var nameView: TextView
    private lateinit var descriptionView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        photoView = findViewById<View>(R.id.photo) as URLImageView
        nameView = findViewById<View>(R.id.name) as TextView
        descriptionView = findViewById<View>(R.id.description) as TextView

        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true

        // The card registers itself as its own click listener, so the whole card is the tap
        // target.
        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        when (value) {
            is PersonGson -> update(value)
        }
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }

    private fun update(person: PersonGson) {
        photoView.setUrl(person.photoUrl)
        nameView.text = person.name
        descriptionView.text = person.position
    }
}
