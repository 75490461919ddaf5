/*
 * Renders one claim as a list row. onFinishInflate looks up the child views once the layout is
 * inflated, bind fills them from a Claim, and a tap anywhere on the row is reported to
 * actionListener as a "tap" action. bind ignores any value that is not a Claim. It relies on the
 * lateinit fields, so it must run after inflation.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider
import ru.velvebex.mh.presentation.common.view.parseColorSafe
import ru.velvebex.mh.presentation.common.view.setGone

class ClaimItemView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {
    override var actionListener: ActionListener? = null

    lateinit var dateView: TextView
    lateinit var numberView: TextView

    lateinit var statusView: TextView

    lateinit var iconView: URLImageView

    lateinit var counterView: TextView

    lateinit var typeView: TextView

    lateinit var titleView: TextView

    lateinit var addressView: TextView

    lateinit var executorLabelView: TextView
    lateinit var executorView: TextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        dateView = findViewById(ViewIds.date)
        numberView = findViewById(ViewIds.number)

        statusView = findViewById(ViewIds.status)

        iconView = findViewById(ViewIds.icon)

        counterView = findViewById(ViewIds.counter)

        typeView = findViewById(ViewIds.type)

        titleView = findViewById(ViewIds.title)

        addressView = findViewById(ViewIds.address)

        executorLabelView = findViewById(ViewIds.executor_label)
        executorView = findViewById(ViewIds.executor)

        // UI

        statusView.outlineProvider = PillOutlineProvider()
        // Clipping to the pill outline makes the background colour set in bind take the rounded
        // pill shape instead of a plain rectangle.
        statusView.clipToOutline = true

        // Actions

        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value !is Claim) {
            return
        }

        // lastModified is multiplied by 1000, so it is read as seconds and turned into the
        // milliseconds DateUtils expects; for example, 1700000000 becomes 1700000000000.
        dateView.text = DateUtils.formatDateTime(context, value.lastModified * 1000, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE)
        numberView.text = "№" + value.num

        statusView.text = value.status?.title
        // Color.LTGRAY is passed to parseColorSafe as the fallback colour, and a null status gives
        // a null hex.
        statusView.setBackgroundColor(parseColorSafe(value.status?.colorHex, Color.LTGRAY))

        iconView.setUrl(value.icon)

        // A missing history counts as zero unread. At zero the counter is hidden and its text is
        // left unchanged, because text is only written when the count is positive.
        val unreadCount = value.history?.countNew ?: 0
        setGone(counterView, unreadCount == 0)
        if (unreadCount > 0) {
            counterView.text = unreadCount.toString()
        }

        // The claim's group goes into typeView and its type into titleView, so the row's title
        // shows the claim type.
        typeView.text = value.group
        titleView.text = value.type

        addressView.text = value.address

        val executor = value.executor
        // The label and the value are shown or hidden together, so the label never appears alone.
        // A blank executor string counts as no executor.
        if (!executor.isNullOrBlank()) {
            setGone(executorView, false)
            setGone(executorLabelView, false)
            executorView.text = executor
        } else {
            setGone(executorView, true)
            setGone(executorLabelView, true)
        }
    }

    /**
     * The listener is registered only on the row itself, so the action always comes from the whole
     * row, with no payload.
     */
    override fun onClick(v: View?) {
        actionListener?.onAction(
                this,
                "tap",
                v,
                null
        )
    }
}
