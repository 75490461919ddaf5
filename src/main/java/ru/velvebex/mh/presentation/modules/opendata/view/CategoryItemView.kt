package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.opendata.model.Category

class CategoryItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), AnyBindable,
                                                             ActionSender, View.OnClickListener
{
	override var actionListener: ActionListener? = null

	lateinit var iconView: ImageView
	lateinit var titleView: TextView
	lateinit var subtitleView: TextView

	lateinit var css: String

	override fun onFinishInflate()
	{
		super.onFinishInflate()
		// Stylesheet that fills the SVG icon shapes with the accent colour
		css =
			String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.colorAccent)).let {
				"""
				svg { fill: $it; }
				path { fill: $it; }
				rect { fill: $it; }
				circle { fill: $it; }
				""".trimMargin()
			}
		iconView = findViewById(R.id.icon)
		titleView = findViewById(R.id.title)
		subtitleView = findViewById(R.id.subtitle)
		// The icon is drawn as a PictureDrawable; a software layer keeps it off the hardware
		// canvas, which cannot draw Pictures on older Android versions.
		iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
		setOnClickListener(this)
	}

	override fun bind(value: Any)
	{
		// Values of any other type are ignored and leave the row unchanged.
		if(value is Category)
		{
			value.iconSvg
			try
			{
				// The accent colour is masked to its RGB bits, so the stylesheet gets six hex
				// digits, e.g. 0xFF3F51B5 becomes #3F51B5. If the SVG fails to parse, the icon
				// is cleared and the texts still update.
				SVG.getFromString(value.iconSvg)
					.renderToPicture(RenderOptions.create().css(css))
					.let(::PictureDrawable)
					.also(iconView::setImageDrawable)
			}
			catch(e: Exception)
			{
				iconView.setImageDrawable(null)
			}
			titleView.text = value.title
			subtitleView.text = value.description
			// A blank description hides the subtitle row entirely.
			subtitleView.isGone = value.description.isBlank()
		}
	}

	override fun onClick(v: View?)
	{
		actionListener?.onAction(this, "tap", v, null)
	}
}
