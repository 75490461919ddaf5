/*
 * Shows one device session as a rounded card. onFinishInflate looks up the child views and wires
 * the button. bind fills those views from a ProfileExtraDataGson.Device. A button tap then
 * forwards the bound value to an action listener. bind needs inflation to have finished, since it
 * writes to lateinit views.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider
import ru.velvebex.mh.presentation.common.view.getNextActionListener

class ProfileDeviceSessionView: ConstraintLayout, AnyBindable, View.OnClickListener, ActionSender {

	override var actionListener: ActionListener? = null
	private var data: Any? = null

	lateinit var nameView: TextView
	lateinit var dateView: TextView
	lateinit var actionView: Button
	lateinit var imageView: ImageView

	constructor(context: Context): super(context)
	constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

	override fun onFinishInflate() {
		super.onFinishInflate()

		// The radius is 8 dp in pixels, e.g. 16 px at density 2, and clipToOutline makes the
		// children clip to those rounded corners.
		outlineProvider = RoundRectOutlineProvider(context.resources.displayMetrics.density * 8f)
		clipToOutline = true

		nameView = findViewById(ViewIds.title)
		dateView = findViewById(ViewIds.subtitle)
		actionView = findViewById(ViewIds.action)
		imageView = findViewById(ViewIds.image)

		actionView.setOnClickListener(this)
	}

	override fun bind(value: Any) {
		// Stored before the type check, so a tap reports whatever was last bound, even a value
		// that is not a Device.
		data = value

		if (value is ProfileExtraDataGson.Device) {
			// lastConnect is in seconds
			val date = DateTimeUtils.getRelativeOrFullTime(Date(value.lastConnect * 1000L))

			nameView.text = value.name
			dateView.text = "Последний вход: "+ date

			// Unknown types map to resource 0, which clears the image instead of leaving an
			// earlier device's icon.
			val drawable = when(value.type) {
				"android" -> R.drawable.ic_device_android
				"ios" -> R.drawable.ic_device_apple
				else -> 0
			}
			imageView.setImageResource(drawable)
		}
	}


	override fun onClick(v: View?) {
		// Falls back to getNextActionListener when none is set directly; if neither yields a
		// listener, the tap is ignored.
		val listener = actionListener ?: getNextActionListener()
		listener?.onAction(this, "tap", v, data)
	}
}
