/*
 * Wraps a MessageCardView that onFinishInflate sets up once as a fixed share prompt with an icon,
 * a title and text. bind is therefore empty, and no value changes the view. actionListener stores
 * nothing itself; reads and writes go straight to the inner card. Because of that, it may only be
 * used after inflation, once messageView is assigned.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView

class ShareItemView : FrameLayout, AnyBindable, ActionSender {
    lateinit var messageView: MessageCardView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener?
        get() = messageView.actionListener
        set(value) {
            messageView.actionListener = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        messageView = findViewById(R.id.message_card)
        // The card's light background color comes from a hex string rather than a resource, and is
        // set before the configuration is bound.
        messageView.lightBackgroundColor = Color.parseColor("#f2f2f2")

        messageView.bind(
            MessageCardView.Configuration(
                ContextCompat.getDrawable(context, R.drawable.ic_share_white_24dp),
                "Поделитесь с близкими!",
                "Поделитесь со своими близкими необходимой информацией о различных городских объектах",
                null,
                null,
                true,
                false
            )
        )
    }

    override fun bind(value: Any) {
    }
}
