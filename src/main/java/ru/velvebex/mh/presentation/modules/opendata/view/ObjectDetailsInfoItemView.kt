/*
 * Shows one titled property of an object as a row inside a card-style list. onUpdatePosition picks
 * a top, middle, bottom or single card background from the row's place in its section and adds
 * vertical padding only at the card's ends. bind renders html values with tappable links and other
 * values as plain text, and marks phone, email and url rows as clickable in the accent colour. A
 * tap sends the bound value to this view's listener, or to getNextActionListener() when none is
 * set.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.html.HtmlUtil
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.PositionableItemView
import ru.velvebex.mh.presentation.common.view.getNextActionListener
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject

class ObjectDetailsInfoItemView
@JvmOverloads
constructor(context: Context,
			attrs: AttributeSet? = null) : LinearLayout(context,
														attrs), AnyBindable, PositionableItemView,
                                                            ActionSender, View.OnClickListener
{
	override var actionListener: ActionListener? = null

	lateinit var titleView: TextView
	lateinit var descriptionView: TextView

	// 8dp in pixels, e.g. 22 at density 2.75.
	private var verticalPadding = (8f * context.resources.displayMetrics.density).roundToInt()

	override fun onFinishInflate()
	{
		super.onFinishInflate()
		titleView = findViewById(R.id.title)
		descriptionView = findViewById(R.id.description)
		setOnClickListener(this)
	}

	override fun onUpdatePosition(sectionIndex: Int,
								  sectionCount: Int,
								  itemIndex: Int,
								  itemCount: Int,
								  absoluteIndex: Int,
								  absoluteCount: Int)
	{
		// With itemCount 1 the row is both first and last, so it gets the whole-card background
		// and padding on both sides. With itemCount 3, index 1 gets the middle background and no
		// vertical padding.
		val isFirst = itemIndex == 0
		val isLast = itemIndex + 1 == itemCount
		val topPad = if(isFirst) verticalPadding else 0
		val btmPad = if(isLast) verticalPadding else 0
		setBackgroundResource(when
		{
			isFirst && isLast->R.drawable.bg_list_card
			isFirst->R.drawable.bg_list_card_top
			isLast->R.drawable.bg_list_card_bottom
			else->R.drawable.bg_list_card_middle
		})
		setPadding(paddingLeft, topPad, paddingRight, btmPad)
	}

	// Kept so onClick can send whatever value was bound, even when it is not a Property.
	private var boundItem: Any? = null

	override fun bind(value: Any)
	{
		boundItem = value
		if(value is CategoryObject.Property)
		{
			titleView.text = value.title
			descriptionView.text = value.value
			// Both branches set the movement method, so a rebound row does not keep link handling
			// from an earlier html value.
			when(value.type)
			{
				"html"->
				{
					descriptionView.text = HtmlUtil.fromHtml(value.value)
					descriptionView.movementMethod = LinkMovementMethod.getInstance()
				}
				else->{
					descriptionView.text = value.value
					descriptionView.movementMethod = null
				}
			}
			// The text colour below reads this flag, so it must be set first.
			isClickable = when(value.type)
			{
				"phone", "email", "url"->true
				else->false
			}
			descriptionView.setTextColor(ContextCompat.getColor(context,
				if(isClickable) R.color.colorAccent else R.color.text_normal))
		}
	}

	override fun onClick(v: View?)
	{
		(actionListener ?: getNextActionListener())?.onAction(
			this,
			"tap",
			v,
			boundItem)
	}
}
