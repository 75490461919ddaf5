/*
 * Row view for one user rating entry, inflated from a layout; onFinishInflate looks up its child
 * views. bind fills in the name, the avatar, the locale-formatted points with a plural label and
 * the place text. It also colours a medal and a stripe for places one to three. Every bind sets
 * each colour and visibility, so a recycled view carries nothing over from its previous entry.
 */
package ru.velvebex.mh.presentation.modules.rating

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import java.text.NumberFormat
import java.util.Locale
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rating.UserRatingGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider
import ru.velvebex.mh.presentation.common.view.getGone
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class UserRatingItemView : ConstraintLayout, AnyBindable {
    /**
     * Uses the grouping rules of the default locale; in an English locale, for example, 12345 is
     * shown as 12,345.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
    private lateinit var avatarView: URLImageView
    private lateinit var nameView: TextView
    private lateinit var stripeView: View
    private lateinit var medalView: ImageView
    private lateinit var medalFillView: ImageView
    private lateinit var placeView: TextView
    private lateinit var pointsView: TextView
    private lateinit var pointsLabelView: TextView
    private lateinit var dividerView: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * All child views are lateinit, so bind must not run before inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        avatarView = findViewById(R.id.avatar)
        nameView = findViewById(R.id.name)
        stripeView = findViewById(R.id.bottom)
        medalView = findViewById(R.id.medal)
        medalFillView = findViewById(R.id.medal_fill)
        placeView = findViewById(R.id.place)
        pointsView = findViewById(R.id.points)
        pointsLabelView = findViewById(R.id.points_label)
        dividerView = findViewById(R.id.divider)

        val radius = 8f
        // The 8 dp radius is converted to pixels, so at density 2.0 the corners are 16 px.
        // clipToOutline makes the children follow these rounded corners.
        outlineProvider = RoundRectOutlineProvider(radius * resources.displayMetrics.density)
        clipToOutline = true

        avatarView.placeholder = ContextCompat.getDrawable(context, R.drawable.ic_no_photo)
        avatarView.cornerRadiusScaled = 24f
    }

    override fun bind(value: Any) {
        // Values of any other type are ignored, and the view keeps whatever it showed before.
        if (value is UserRatingGson) {
            nameView.text = value.profile.fullName
            avatarView.setUrl(value.profile.avatar)

            pointsView.text = numberFormat.format(value.value)
            // The plural form is chosen from the same point count that pointsView displays.
            pointsLabelView.text = resources.getQuantityString(R.plurals.points_count,
                    value.value)
            placeView.text = "${value.place}-е место"

            val medalColor: Int
            val medalFillColor: Int
            if (value.place in 1..3) {
                medalView.setGone(false)
                // A when used as an expression needs an else branch; because of the 1..3 check
                // above, that branch never runs.
                medalColor = when (value.place) {
                    1 -> {
                        medalFillColor = 0xfff8b64c.toInt()
                        0xfffbd88b.toInt()
                    }
                    2 -> {
                        medalFillColor = 0xffadadad.toInt()
                        0xffe4e4e4.toInt()
                    }
                    3 -> {
                        medalFillColor = 0xffb59e78.toInt()
                        0xffe5d1b1.toInt()
                    }
                    else -> {
                        medalFillColor = -1
                        0
                    }
                }
            } else {
                medalView.setGone(true)
                medalColor = 0
                medalFillColor = -1
            }
            // The stripe takes the lighter colour and the medal fill is tinted with the darker
            // one. Outside the top three, both are set to fixed fallback values, which clears the
            // colours of an earlier medal.
            stripeView.setBackgroundColor(medalColor)
            ImageViewCompat.setImageTintList(medalFillView, ColorStateList.valueOf(medalFillColor))
            medalFillView.setGone(medalView.getGone())

            // The divider is shown exactly when the medal is hidden. Place 2 shows a medal and no
            // divider; place 5 shows a divider and no medal.
            dividerView.setGone(!medalView.getGone())
        }
    }
}
