/*
 * Shows a rating summary card: total points formatted for the default locale with a pluralised
 * suffix, plus monthly and all-time positions. Child views are found in onFinishInflate, which
 * also rounds the inner panel. bind fills the views only when given a UserRatingSummary.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import java.text.NumberFormat
import java.util.Locale

import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.data.model.gson.rating.UserRatingSummary
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider

class ProfilePanelView : FrameLayout, AnyBindable {

	lateinit var pointsLabelView: TextView
	lateinit var pointsCountView: TextView
	lateinit var pointsSuffixView: TextView
	lateinit var ratingMonthView: TextView
	lateinit var ratingAllView: TextView
	/**
	 * Built once with the locale current at construction, so digit grouping follows that locale,
	 * e.g. 12345 may show as 12,345 or 12 345.
	 */
	private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override fun onFinishInflate() {
		super.onFinishInflate()

		pointsLabelView = findViewById(ViewIds.points_caption)
		pointsCountView = findViewById(ViewIds.points)
		pointsSuffixView = findViewById(ViewIds.points_label)

		ratingMonthView = findViewById(ViewIds.rating_month)
		ratingAllView = findViewById(ViewIds.rating_all)

		// 8 dp in pixels, e.g. 24 px at density 3; only the panel child is clipped, not this
		// frame.
		val radius = 8 * resources.displayMetrics.density
		findViewById<View>(ViewIds.panel).apply {
			outlineProvider = RoundRectOutlineProvider(radius)
			clipToOutline = true
		}
	}

	override fun bind(value: Any) {
		if (value is UserRatingSummary) {
			pointsLabelView.text = "Мой рейтинг:"

			pointsCountView.text = numberFormat.format(value.total)
			// The same total picks both the shown number and which plural form of the suffix is
			// used.
			pointsSuffixView.text = resources.getQuantityString(R.plurals.points_count, value.total)

			// month and all are inserted as they are, e.g. month 3 gives "3-e место за месяц".
			value.position.apply {
				ratingMonthView.text = "${this.month}-e место за месяц"
				ratingAllView.text = "${this.all}-е место за всё время"
			}
		}
	}

}
