/*
 * Renders one ticket message as a list row: its color scheme, icon, author, date, linkified text,
 * unread counter and dividers come from the bound TicketMessageItem. Attachments are child views
 * kept as a block inside the content container. On each bind only the difference in their number
 * is inflated or removed, and then every one is rebound. Clicks on attachment views go to
 * actionListener as an "attachment" action carrying the clicked file.
 */
package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateUtils
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.support.viewmodel.TicketMessageItem

class TicketMessageItemView: ConstraintLayout, AnyBindable, ActionSender, View.OnClickListener {

    override var actionListener: ActionListener? = null
    private val iconViewDelegate = bindView<ImageView>(R.id.icon)
    private val counterViewDelegate = bindView<TextView>(R.id.counter)
    private val dividerViewDelegate = bindView<View>(R.id.divider_vertical)
    private val bottomDividerViewDelegate = bindView<View>(R.id.divider)
    private val contentViewDelegate = bindView<ViewGroup>(R.id.content)
    private val dateViewDelegate = bindView<TextView>(R.id.txt_date)
    private val userViewDelegate = bindView<TextView>(R.id.txt_user_name)
    private val messageViewDelegate = bindView<TextView>(R.id.txt_message)

    private val iconView: ImageView by iconViewDelegate
    private val counterView: TextView by counterViewDelegate
    private val dividerView: View by dividerViewDelegate
    private val bottomDividerView: View by bottomDividerViewDelegate
    private val contentView: ViewGroup by contentViewDelegate
    private val dateView: TextView by dateViewDelegate
    private val userView: TextView by userViewDelegate
    private val messageView: TextView by messageViewDelegate
    /**
     * Number of attachment views now inside contentView; updateAttachments uses it to find and
     * resize that block, so it must always match the real children.
     */
    private var attachmentsCount: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bind(value: Any) {
        // Binding any other type throws IllegalStateException.
        check(value is TicketMessageItem)
        val message = value.message
        // Own and finishing messages use the accent color, others normal text color; this one
        // color drives the icon, its background and the user name.
        val textColor = if (message.isMy || message.isFinish) ContextCompat.getColor(context, R.color.colorAccent) else ContextCompat.getColor(context, R.color.text_normal)

        // Own messages mirror the icon horizontally.
        iconView.scaleX = if (message.isMy) -1f else 1f
        iconView.setImageResource(if (message.isFinish) R.drawable.ic_done_accent_color_24dp else R.drawable.ic_chat_bubble)
        // Icon background uses the same RGB as textColor with alpha 52 of 255, a lighter shade of
        // the icon tint.
        ViewCompat.setBackgroundTintList(iconView, ColorStateList.valueOf(Color.argb(52, Color.red(textColor), Color.green(textColor), Color.blue(textColor))))
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(textColor))

        // Finishing messages get a fixed tint independent of textColor; all others reuse textColor
        // at alpha 32.
        ViewCompat.setBackgroundTintList(messageView, ColorStateList.valueOf(
            if (message.isFinish)
                    Color.argb(52, 241, 196, 15)
                else Color.argb(32, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
        ))

        userView.setTextColor(textColor)
        userView.text = message.ownerName
        // dateUpdate holds seconds; multiplying by 1000L turns it into Long milliseconds, as
        // DateUtils expects, without Int overflow.
        dateView.text = DateUtils.formatDateTime(context, message.dateUpdate * 1000L, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE)
        messageView.text = message.message
        // Must run after the text is set, because it scans the view's current text.
        LinkifyCompat.addLinks(messageView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        counterView.visibility = if (message.isRead) View.GONE else View.VISIBLE
        // The last message hides both dividers; the bottom one simply copies the vertical one's
        // visibility.
        dividerView.visibility = if (value.isLast) View.GONE else View.VISIBLE
        bottomDividerView.visibility = dividerView.visibility

        // A null file list counts as empty, so views left from a previous bind are removed.
        updateAttachments(message.files ?: emptyList())
    }

    /**
     * Example: 3 views shown, 1 needed gives diff 2 and removes two views starting at index; 1
     * shown, 3 needed gives diff -2 and inflates two views at index; either way the block then
     * holds attachments.size views.
     */
    private fun updateAttachments(attachments: List<Ticket.File>) {
        var diff = attachmentsCount - attachments.size
        // Attachment views sit right before the last child of the content container
        val index = contentView.childCount - attachmentsCount - 1
        if (diff > 0) {
            contentView.removeViews(index, diff)
        } else while (diff < 0) {
            // Inflated without attaching, then inserted at index, so each new view joins the front
            // of the block; the click listener is set once here.
            contentView.addView(LayoutInflater.from(context).inflate(R.layout.layout_file_attachment_view, contentView, false).also {
                it.setOnClickListener(this@TicketMessageItemView)
            }, index)
            diff++
        }
        attachmentsCount = attachments.size
        // Children that are not AttachmentFileView are skipped by the safe cast.
        attachments.indices.forEachIndexed { i, _ ->
            (contentView.getChildAt(index + i) as? AttachmentFileView)?.bind(attachments[i])
        }
    }

    override fun onClick(view: View?) {
        // The file is null when the clicked view is not an AttachmentFileView.
        actionListener?.onAction(this, "attachment", view, (view as? AttachmentFileView)?.file)
    }
}
