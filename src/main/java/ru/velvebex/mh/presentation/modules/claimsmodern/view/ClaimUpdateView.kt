/*
 * Renders one entry of a claim or incident history list by binding one of several model types into
 * a fixed set of child views. onFinishInflate looks up every child by id and wires the click and
 * action listeners, so it must run before bind. bind picks a branch by the value's runtime type,
 * and each branch sets the text and visibility of the parts it uses. A Content value wraps a
 * ClaimUpdates and also controls the dividers. Button taps and actions from the attachments view
 * are passed up to actionListener, with this view as the sender.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImage
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.getGone
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.setTextOrGone
import ru.velvebex.mh.shared.html.parseHtml
import ru.velvebex.mh.shared.html.toSpanned

class ClaimUpdateView : ConstraintLayout,
    AnyBindable,
    View.OnClickListener,
    ActionSender,
    ActionListener {

    /**
     * Pairs a ClaimUpdates with whether it is the final entry; isLast set to true hides both
     * dividers when bound.
     */
    class Content(val data: ClaimUpdates, val isLast: Boolean)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Receives forwarded taps and attachment actions; while it is null those events are dropped.
     */
    override var actionListener: ActionListener? = null

    /**
     * All of these lateinit views are assigned in onFinishInflate, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var verticalDivider: View
    lateinit var horizontalDivider: View
    lateinit var iconView: URLImageView
    lateinit var counterView: TextView
    lateinit var dateView: TextView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var messageView: TextView
    lateinit var attachmentsView: ClaimAttachmentsView
    lateinit var attachmentsLabelView: TextView
    lateinit var primaryButton: Button
    lateinit var secondaryButton: Button
    lateinit var ratingView: ViewGroup
    lateinit var ratingStarsView: ViewGroup
    lateinit var ratingTitleView: TextView
    lateinit var ratingMessageView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()

        verticalDivider = findViewById(R.id.divider_vertical)
        horizontalDivider = findViewById(R.id.divider_footer)
        iconView = findViewById(R.id.icon)
        counterView = findViewById(R.id.counter)
        dateView = findViewById(R.id.txt_time_update)
        titleView = findViewById(R.id.txt_title)
        descriptionView = findViewById(R.id.txt_description)
        messageView = findViewById(R.id.txt_message)
        attachmentsView = findViewById(R.id.attachment_container)
        attachmentsLabelView = findViewById(R.id.attachment_label)
        primaryButton = findViewById(R.id.primary_button)
        secondaryButton = findViewById(R.id.secondary_button)
        ratingView = findViewById(R.id.rating)
        ratingStarsView = findViewById(R.id.rating_stars)
        ratingTitleView = findViewById(R.id.rating_title)
        ratingMessageView = findViewById(R.id.rating_message)

        // Registering as the attachments' listener routes their actions into onAction, which
        // re-sends them upward.
        attachmentsView.actionListener = this
        arrayOf(primaryButton, secondaryButton)
            .forEach { it.setOnClickListener(this) }
    }

    override fun bind(value: Any) {
        when (value) {
            is ClaimUpdates -> {
                val delta = value
                // Only this exact action string shows both buttons and selects the confirm
                // background color further down.
                val isUpdateWait = delta.action == "wait-confirm"
                val accentColor = ContextCompat.getColor(context, R.color.colorAccent)

                iconView.setUrl(delta.iconUrl)
                // DateUtils expects milliseconds, so createdAt is treated as seconds and
                // multiplied; for example, 1700000000 becomes 1700000000000.
                dateView.text = DateUtils.formatDateTime(
                    context,
                    delta.createdAt * 1000,
                    DateUtils.FORMAT_SHOW_TIME
                            or DateUtils.FORMAT_SHOW_DATE
                )
                dateView.setGone(false)
                titleView.text = delta.caption
                descriptionView.setTextOrGone(delta.title)
                // A null comment passes null here; otherwise the HTML is parsed with the accent
                // color and turned into a Spanned.
                messageView.setTextOrGone(delta.comment
                    ?.parseHtml(Color(accentColor))
                    ?.toSpanned()
                )
                // A missing rating anywhere along changes, userConfirm or rating hides the whole
                // rating block.
                when(delta.changes?.userConfirm?.rating) {
                    null -> ratingView.setGone(true)
                    else -> {
                        for (idx in 0 until ratingStarsView.childCount) {
                            (ratingStarsView.getChildAt(idx) as? ImageView)?.run {
                                // Stars whose index is below the rating get the first tint and the
                                // rest get the second. With rating 3 and five star children,
                                // indices 0 to 2 take the first color and 3 to 4 the second.
                                // Children that are not ImageView are skipped by the safe cast.
                                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(if (idx < (delta.changes?.userConfirm?.rating ?:0)) {
                                   0xfff1c40f.toInt()
                                } else 0xffd9d9d9.toInt()))
                            }
                        }
                        ratingTitleView.setText(R.string.str_your_comment)
                        ratingMessageView.text = delta.changes?.userConfirm?.comment
                        ratingView.setGone(false)
                    }
                }

                // Missing files, docs or images count as empty lists, and the container is hidden
                // only when both are empty.
                val docs = delta.files?.docs ?: emptyList<AttachmentDoc>()
                val images = delta.files?.images ?: emptyList<AttachmentImage>()
                if (docs.isEmpty() && images.isEmpty()) {
                    attachmentsView.setGone(true)
                } else {
                    attachmentsView.update(docs, images)
                    attachmentsView.setGone(false)
                }

                primaryButton.setGone(!isUpdateWait)
                secondaryButton.setGone(!isUpdateWait)
                // The counter always shows a fixed mark and is visible only for unread updates.
                counterView.text = "!"
                counterView.setGone(!delta.isUnread)

                // The first matching case wins, so wait-confirm beats final and final beats
                // isUser. For example, a final update that is also from the user gets the final
                // color.
                val color = when {
                    isUpdateWait -> ContextCompat.getColor(context, R.color.claim_message_confirm)
                    delta.isFinal -> ContextCompat.getColor(context, R.color.claim_message_final)
                    delta.isUser -> colorWithAlpha(0.1f, accentColor)
                    else -> ContextCompat.getColor(context, R.color.claim_message_default)
                }
                // The eight values are x and y radii for the four corners, each 10dp converted to
                // pixels, so a density of 2.0 gives 20px. The null inset arguments make a solid
                // rounded rectangle.
                messageView.background = ShapeDrawable(RoundRectShape(
                    FloatArray(8) { 10f * resources.displayMetrics.density },
                    null,
                    null
                )).apply { paint.color = color }
            }
            is Incident.UpdateInfo -> {
                val delta = value
                iconView.setUrl(delta.icon)
                // The title is the caption (or empty) plus a space and the formatted createdAt
                // when present; with a null caption and a set createdAt, the title begins with
                // that space.
                val updateTitle: String = StringBuilder(delta.caption ?: "").apply {
                    delta.createdAt?.let {
                        append(' ')
                        append(
                            DateUtils.formatDateTime(
                                context,
                                it.time,
                                DateUtils.FORMAT_SHOW_TIME
                                        or DateUtils.FORMAT_SHOW_DATE
                            )
                        )
                    }
                }.toString()
                dateView.text = delta.dateCreate?.let {
                    DateUtils.formatDateTime(
                        context,
                        it.time,
                        DateUtils.FORMAT_SHOW_TIME
                                or DateUtils.FORMAT_SHOW_DATE
                    )
                }
                titleView.text = updateTitle
                descriptionView.text = delta.title
                descriptionView.setGone(false)

                counterView.setGone(!delta.isUnread)
                verticalDivider.setGone(false)
                horizontalDivider.setGone(false)

                titleView.setGone(false)
                dateView.setGone(delta.dateCreate == null)

                // Explicitly hiding the claim-only parts keeps views set by an earlier
                // ClaimUpdates bind on this same instance from staying visible.
                attachmentsView.setGone(true)
                messageView.setGone(true)
                primaryButton.setGone(true)
                secondaryButton.setGone(true)
                ratingView.setGone(true)
            }
            is Incident -> {
                // This branch uses a fixed drawable instead of a URL and a fixed title string.
                iconView.setImageResource(R.drawable.ic_history_repairs)
                descriptionView.text = value.description
                descriptionView.setGone(false)
                titleView.text = "Зарегистрировано"
                titleView.setGone(false)
                dateView.text = value.dateCreate?.let {
                    DateUtils.formatDateTime(
                        context,
                        it.time,
                        DateUtils.FORMAT_SHOW_TIME
                                or DateUtils.FORMAT_SHOW_DATE
                    )
                }
                dateView.setGone(value.dateCreate == null)

                // The plain Incident entry hides both dividers and everything tied to claim
                // updates.
                verticalDivider.setGone(true)
                horizontalDivider.setGone(true)
                counterView.setGone(true)
                attachmentsView.setGone(true)
                messageView.setGone(true)
                primaryButton.setGone(true)
                secondaryButton.setGone(true)
                ratingView.setGone(true)
            }
            is Content -> {
                // The ClaimUpdates branch does not touch the dividers, so their visibility is set
                // here after delegating.
                bind(value.data)
                verticalDivider.setGone(value.isLast)
                horizontalDivider.setGone(value.isLast)
            }
        }

        // This runs after every branch, including values that match none, so the label always
        // mirrors whatever visibility the attachments container has at that point.
        attachmentsLabelView.setGone(attachmentsView.getGone())
    }

    override fun onClick(view: View) {
        // Both buttons send the same "tap" action, so the listener tells primary from secondary by
        // the view argument.
        actionListener?.onAction(this, "tap", view, null)
    }

    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        // This replaces the original sender with this view and passes action, view and data
        // through unchanged.
        actionListener?.onAction(this, action, view, data)
    }
}
