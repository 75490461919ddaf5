/*
 * Shows one Rating as a card row with stars, author name, comment, timestamp and a round avatar
 * loaded through Coil. The list calls onUpdatePosition, which picks a rounded-card background from
 * the item's place in its section and hides the divider under the last item. It also calls bind,
 * which fills in the content. Both methods depend on the children assigned in onFinishInflate.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import kotlin.math.roundToInt
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.PositionableItemView
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.opendata.model.Rating

class RatingItemView : ConstraintLayout, AnyBindable, PositionableItemView {
    lateinit var avatarView: ImageView
    lateinit var ratingView: RatingBar
    lateinit var nameView: TextView
    lateinit var commentView: TextView
    lateinit var dateView: TextView
    lateinit var dividerView: View

    /**
     * Starts as 8 and is replaced in the constructor by its pixel value, e.g. density 2.75 gives 8
     * × 2.75 = 22.
     */
    private var verticalPadding = 8 // DP

    /**
     * The one-argument constructor delegates here, so the dp-to-px conversion runs exactly once
     * whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        verticalPadding = (verticalPadding * resources.displayMetrics.density).roundToInt()
    }

    constructor(context: Context) : this(context, null)

    override fun onFinishInflate() {
        super.onFinishInflate()
        avatarView = findViewById(R.id.avatar)
        ratingView = findViewById(R.id.rating)
        nameView = findViewById(R.id.name)
        commentView = findViewById(R.id.comment)
        dateView = findViewById(R.id.date)
        dividerView = findViewById(R.id.divider)
    }

    override fun onUpdatePosition(
        sectionIndex: Int,
        sectionCount: Int,
        itemIndex: Int,
        itemCount: Int,
        absoluteIndex: Int,
        absoluteCount: Int
    ) {
        // The position is judged only by itemIndex within the section; the section and absolute
        // indices are not used.
        val first = itemIndex == 0
        val last = itemIndex + 1 == itemCount

        // With itemCount 1, first and last are both true, so the full card is used. With 3 items,
        // index 0 gets the top shape, 1 the middle and 2 the bottom.
        setBackgroundResource(
            when {
                first && last -> R.drawable.bg_list_card
                first -> R.drawable.bg_list_card_top
                last -> R.drawable.bg_list_card_bottom
                else -> R.drawable.bg_list_card_middle
            }
        )

        dividerView.setGone(last)
    }

    override fun bind(value: Any) {
        if (value !is Rating) {
            return
        }

        ratingView.rating = value.rating.toFloat()
        nameView.text = value.user.title
        commentView.text = value.comment

        // createdDate is multiplied by 1000 to give the milliseconds that DateUtils takes, e.g.
        // 1700 becomes 1700000.
        dateView.text = DateUtils.formatDateTime(
            context,
            value.createdDate * 1000,
            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
        )

        avatarView.apply {
            // Blank or empty URLs are turned into null, so Coil gets no data instead of a blank
            // string; ic_no_photo is set as both placeholder and error image.
            val avatar = if (value.user.avatarUrl.isNullOrBlank()) null else value.user.avatarUrl

            load(avatar) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_no_photo)
                error(R.drawable.ic_no_photo)
            }
        }
    }
}
