/*
 * Footer under a ticket that shows its action button only while the ticket is not finished. A tap
 * on the button is forwarded to actionListener as a "tap" action, with the button as the view.
 */
package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView
import ru.velvebex.mh.presentation.modules.support.viewmodel.TicketFooterItem

class TicketFooterView
    : LinearLayout
    , AnyBindable
    , ActionSender
    , View.OnClickListener {

    constructor(context: Context?)
        : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
        : super(context, attrs)

    private var item: TicketFooterItem? = null

    val actionButton by bindView<Button>(R.id.primary_button)

    override var actionListener: ActionListener? = null

    override fun bind(value: Any) {
        // Only a TicketFooterItem is accepted; any other value makes check throw
        // IllegalStateException.
        check(value is TicketFooterItem)

        this.item = value

        actionButton.setOnClickListener(this)
        actionButton.visibility = if (!value.ticket.isFinished) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // With no listener set, the tap is dropped.
        actionListener?.onAction(this, "tap", v, null)
    }
}
