/*
 * Shows an icon and a title next to a button, and reports taps on the button as a "tap" action.
 * After inflation it finds the child views, sets the click listener and gives the icon a rounded,
 * faint white background built by the companion helper. bind then fills in the icon and title. The
 * lateinit views must not be read before onFinishInflate runs.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import kotlin.math.roundToInt

class HeaderActionButtonView : ConstraintLayout, ActionSender, AnyBindable, View.OnClickListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    lateinit var actionButton: Button
    lateinit var titleView: TextView
    lateinit var iconView: ImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        actionButton = findViewById(R.id.button)
        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)

        // The icon background set below uses alpha 38, because 15% of 255 is 38.25 and roundToInt
        // rounds it down.
        actionButton.setOnClickListener(this)
        // 15% opaque white
        iconView.background = createRoundRectDrawable(context, 5f, Color.argb(38.25.roundToInt(), 255, 255, 255))
    }

    override fun onClick(v: View?) {
        // The payload is always null; listeners can only tell taps apart by the sender and the
        // view passed in.
        actionListener?.onAction(this, "tap", v, null)
    }

    /**
     * Values that are not Content are ignored, so the icon and title from the last bind stay in
     * place.
     */
    override fun bind(value: Any) {
        if (value is Content) {
            iconView.setImageDrawable(value.icon)
            titleView.text = value.title
        }
    }

    class Content(val icon: Drawable?, val title: CharSequence)

    companion object {
        /**
         * The corner radius is given in dp and turned into pixels, so 5f at density 2.0 gives
         * 10px. RoundRectShape takes eight values, an x and a y radius for each corner. Null inset
         * and inner radii give a filled shape.
         */
        fun createRoundRectDrawable(context: Context, cornerRadius: Float, color: Int): ShapeDrawable {
            val density = context.resources.displayMetrics.density
            val r = cornerRadius * density
            val shape = ShapeDrawable(RoundRectShape(FloatArray(8) { r }, null, null))
            shape.paint.color = color

            return shape
        }
    }
}
