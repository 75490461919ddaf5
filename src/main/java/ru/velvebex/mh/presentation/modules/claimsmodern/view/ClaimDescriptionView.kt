/*
 * Shows a claim's description text and its attachments by binding a ClaimDetail to a message
 * TextView and a ClaimAttachmentsView, both looked up after inflation.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.LinearLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.setTextOrGone

class ClaimDescriptionView : LinearLayout, AnyBindable, ActionSender {

    lateinit var messageView : TextView
    lateinit var attachmentsView : ClaimAttachmentsView


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun onFinishInflate() {
        super.onFinishInflate()
        messageView = findViewById(R.id.message)
        attachmentsView = findViewById(R.id.attachment_container)
    }

    /**
     * Forwards the listener to the attachments view so attachment taps reach it. It works only
     * after onFinishInflate has assigned attachmentsView.
     */
    override var actionListener: ActionListener?
        get() = attachmentsView.actionListener
        set(value) {
            attachmentsView.actionListener = value
        }

    override fun bind(value: Any) {
        // Values of any other type are ignored, and the views keep their previous content.
        if(value is ClaimDetail) {
            messageView.setTextOrGone(value.description)
            // A null file list is treated as empty, which hides the attachments block and still
            // clears any tiles and rows left from an earlier bind.
            val files = value.files ?: emptyList()
            setGone(attachmentsView, files.isEmpty())
            attachmentsView.update(files)
        }
    }
}
