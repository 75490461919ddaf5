/*
 * Shows one entry of a user's rating history: when it happened, its description, a signed point
 * amount with a pluralised label, and a small plus or minus icon. onFinishInflate looks up the
 * child views from the inflated layout, so it must run before bind. bind ignores any value that is
 * not a UserRatingHistoryItemGson. It derives the sign and the icon from the status name, and one
 * status color tints both the points text and the icon background.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rating.UserRatingHistoryItemGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.parseColorSafe

class ProfileRatingHistoryView : ConstraintLayout, AnyBindable {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var iconView: ImageView
    lateinit var iconSmallView: ImageView
    lateinit var dateView: TextView
    lateinit var descriptionView: TextView
    lateinit var pointsView: TextView
    lateinit var pointsLabelView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.icon)
        iconSmallView = findViewById(R.id.small_icon)
        dateView = findViewById(R.id.date)
        descriptionView = findViewById(R.id.description)
        pointsView = findViewById(R.id.points)
        pointsLabelView = findViewById(R.id.points_label)
    }

    override fun bind(value: Any) {
        if (value is UserRatingHistoryItemGson) {
            // Only the status name "append" gives "+" and the plus icon; every other name,
            // including an unknown one, gives "-" and the minus icon.
            val (prefix, icon) = if (value.status.name == "append") {
                "+" to R.drawable.ic_plus_micro
            } else {
                "-" to R.drawable.ic_minus_micro
            }
            // created is multiplied by 1000 because DateUtils expects milliseconds, so a value of
            // 60 becomes 60000 ms; the output shows both the date and the time in the device
            // locale.
            dateView.text = DateUtils.formatDateTime(
                context,
                value.created * 1000L,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
            )
            descriptionView.text = value.text
            pointsView.text = "$prefix${value.value}"
            // The plural form is chosen from the raw value, so 1 and 5 can get different label
            // words while the sign stays in pointsView.
            pointsLabelView.text = resources.getQuantityText(R.plurals.points_count, value.value)
            iconSmallView.setImageResource(icon)

            // colorAccent is passed to parseColorSafe as its second argument next to the status
            // color; whichever color results is applied to both views so the text and the icon
            // tint always match.
            parseColorSafe(value.status.color, ContextCompat.getColor(context, R.color.colorAccent)).also { color ->
                pointsView.setTextColor(color)
                ViewCompat.setBackgroundTintList(iconSmallView, ColorStateList.valueOf(color))
            }
        }
    }

}
