/*
 * Binds a Ticket into the three text views when bind is called, and reports clicks on the whole
 * view to the current actionListener. The status line joins the status title and the update date
 * with a middle dot. When there are unread messages, the unread count is added through a format
 * string.
 */
package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView
import ru.velvebex.mh.presentation.modules.support.model.Ticket

/**
 * One ticket: its number, topic, status and date. Used for the rows of the ticket list and the
 * header of a ticket's details; a tap is reported as the action "tap".
 */
class TicketItemView
    : LinearLayout
    , AnyBindable
    , ActionSender
    , View.OnClickListener {

    constructor(context: Context?)
        : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
        : super(context, attrs)

    val titleView by bindView<TextView>(R.id.title)
    val subtitleView by bindView<TextView>(R.id.subtitle)
    val statusView by bindView<TextView>(R.id.status)

    override var actionListener: ActionListener? = null

    override fun bind(value: Any) {
        // Any value other than a Ticket throws IllegalStateException; after this line, value is
        // smart-cast to Ticket.
        check(value is Ticket)

        // The click listener is set here, so the view reports no taps until it has been bound
        // once.
        setOnClickListener(this)
        titleView.text = context.getString(R.string.support_ticket_number, value.number)
        subtitleView.text = value.type?.title
        // dateUpdate is in seconds.
        val date = DateUtils.formatDateTime(context, value.dateUpdate * 1000L, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE)
        // listOfNotNull drops a missing status title, leaving only the date; a title "Open" gives
        // "Open · " followed by the date.
        val status = listOfNotNull(value.status?.title, date).joinToString(" · ")
        // A countUnread of 3 passes the status and 3 to the unread string; 0 or less shows the
        // status alone.
        statusView.text = if (value.countUnread > 0) {
            context.getString(R.string.support_ticket_unread, status, value.countUnread)
        } else {
            status
        }
    }

    override fun onClick(v: View?) {
        // The sender is this view, with no payload; with no listener set, the tap is lost.
        actionListener?.onAction(this, "tap", v, null)
    }
}
