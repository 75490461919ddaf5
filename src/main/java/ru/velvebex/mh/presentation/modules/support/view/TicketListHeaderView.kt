package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView

/**
 * Top row of the ticket list: the ticket count and the button that opens the assist sheet.
 */
class TicketListHeaderView
    : LinearLayout
    , AnyBindable
    , ActionSender
    , View.OnClickListener {

    /** total is the number of tickets the server reports, 0 until a page has loaded. */
    data class Item(val total: Int)

    constructor(context: Context?)
        : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
        : super(context, attrs)

    val subtitleView by bindView<TextView>(R.id.subtitle)
    val actionButton by bindView<Button>(R.id.primary_button)

    override var actionListener: ActionListener? = null

    override fun bind(value: Any) {
        check(value is Item)

        actionButton.setOnClickListener(this)
        subtitleView.visibility = if (value.total > 0) View.VISIBLE else View.GONE
        subtitleView.text = resources.getQuantityString(R.plurals.support_tickets_count, value.total, value.total)
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }
}
