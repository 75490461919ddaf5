/*
 * Shows the user's avatar and full name from a UserProfile and reports taps on the edit view as an
 * "edit" action. Views are looked up once in onFinishInflate, which must come before bind.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.data.model.presentation.UserProfile
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class ProfileHeaderView : ConstraintLayout, AnyBindable, ActionSender, View.OnClickListener {

	override var actionListener: ActionListener? = null
	lateinit var avatarView: URLImageView
	lateinit var nameView: TextView

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override fun onFinishInflate() {
		super.onFinishInflate()

		avatarView = findViewById(ViewIds.avatar)
		avatarView.placeholder = ContextCompat.getDrawable(context, R.drawable.ic_no_photo)
		nameView = findViewById(ViewIds.name)

		findViewById<View>(ViewIds.edit).setOnClickListener(this)

		avatarView.cornerRadiusScaled = 50f
	}

	/**
	 * Values of any other type are ignored, leaving the previous avatar and name in place.
	 */
	override fun bind(value: Any) {
		if (value is UserProfile) {
			avatarView.setUrl(value.avatar)
			nameView.text = value.fullName
		}
	}

	override fun onClick(v: View?) {
		// There is no fallback listener here, so taps do nothing until actionListener is set, and
		// no data is passed with the action.
		actionListener?.onAction(this, "edit", v, null)
	}
}
