/*
 * Shows the header of an object's details: a map or preview image, a type pill, the title, the
 * address, a rating count, a rating button and two tab buttons. bind fills all of these from an
 * ObjectDetailsHeaderItem, and the bound activeTab sets which tab text is bright. Clicks on the
 * three buttons, and any action coming from the embedded map view, are passed on to this view's
 * actionListener with this view as the sender. The child views are lateinit and only looked up in
 * onFinishInflate, so bind and activeTab must not be used before inflation finishes.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.view.ClaimMapView
import ru.velvebex.mh.presentation.modules.opendata.model.ObjectDetailsHeaderItem

class ObjectDetailsHeaderItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
                                                             AnyBindable,
                                                             ActionSender, View.OnClickListener, ActionListener
{
	override var actionListener: ActionListener? = null

	lateinit var mapView: ClaimMapView
	lateinit var typeView: TextView
	lateinit var titleView: TextView
	lateinit var addressView: TextView
	lateinit var ratingCountView: TextView
	lateinit var ratingButton: Button
	lateinit var infoTabButton: Button
	lateinit var ratingsTabButton: Button

	// 0 is the info tab and 1 is the ratings tab; any other value dims both. The setter uses the
	// lateinit tab buttons, so setting it before onFinishInflate throws.
	var activeTab = 0
		set(value)
		{
			field = value
			val next = ContextCompat.getColor(context, R.color.text_white)
			val prev = ContextCompat.getColor(context, R.color.text_white_half_opacity)
			infoTabButton.setTextColor(if(value == 0) next else prev)
			ratingsTabButton.setTextColor(if(value == 1) next else prev)
		}

	override fun onFinishInflate()
	{
		super.onFinishInflate()
		mapView = findViewById(R.id.map)
		typeView = findViewById(R.id.type)
		titleView = findViewById(R.id.title)
		addressView = findViewById(R.id.address)
		// The lookup runs inside the rating_count group so that it finds that group's own title
		// view, not the header title that shares the same id.
		ratingCountView = findViewById<ViewGroup>(R.id.rating_count).findViewById(R.id.title)
		ratingButton = findViewById(R.id.rating_button)
		infoTabButton = findViewById(R.id.info_tab)
		ratingsTabButton = findViewById(R.id.ratings_tab)
		// Map actions come back through onAction below and are re-sent from this view.
		mapView.actionListener = this
		typeView.outlineProvider = PillOutlineProvider()
		typeView.clipToOutline = true
		// All three buttons share onClick, which switches tabs by view id before forwarding the
		// tap.
		arrayOf(ratingButton, infoTabButton, ratingsTabButton).forEach { it.setOnClickListener(this) }
	}

	override fun bind(value: Any)
	{
		if(value is ObjectDetailsHeaderItem)
		{
			val categoryObject = value.categoryObject
			// A human object shows its preview image in the map view with the fullscreen button
			// and touch overlay hidden; any other object binds its map URL instead.
			if(categoryObject.isHuman())
			{
				mapView.mapImageView.setUrl(categoryObject.previewImageUrl)
				mapView.openFullscreenButton?.setGone(true)
				mapView.touchOverlayView?.setGone(true)
				ratingButton.setText("Оценить человека")
			}
			else
			{
				mapView.bind(ClaimMapView.Content(null, categoryObject.mapUrl, 0f))
			}
			typeView.setGone(categoryObject.kind == null)
			typeView.text = categoryObject.kind?.title
			typeView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
			titleView.text = categoryObject.title
			addressView.text = categoryObject.address
			addressView.setGone(categoryObject.address.isNullOrBlank())
			activeTab = value.activeTab
			val ratingsTabTitleBuilder = StringBuilder("Отзывы")
			// For example, 0 shows the no-ratings text, a negative count clears it, and 5 shows
			// the count and makes the tab title "Отзывы: 5".
			when
			{
				value.ratingCount == 0->
				{
					ratingCountView.text = "Нет оценок"
				}
				value.ratingCount < 0->
				{
					ratingCountView.text = null
				}
				else->
				{
					ratingCountView.text = "Оценили ${value.ratingCount}"
					ratingsTabTitleBuilder.append(": ").append(value.ratingCount)
				}
			}
			ratingsTabButton.text = ratingsTabTitleBuilder
		}
	}

	override fun onClick(v: View?)
	{
		// The tab is switched before forwarding, so the listener already sees the new activeTab;
		// rating_button only forwards.
		when(v?.id)
		{
			R.id.info_tab->activeTab = 0
			R.id.ratings_tab->activeTab = 1
		}
		actionListener?.onAction(this, "tap", v, null)
	}

	// The incoming data is dropped and the sender is replaced with this view.
	override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?)
	{
		actionListener?.onAction(this, action, view, null)
	}
}
