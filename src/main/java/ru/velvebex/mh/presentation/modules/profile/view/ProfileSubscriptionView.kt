/*
 * Hosts a Compose subtree inside a ConstraintLayout for one profile notification item and turns
 * its user actions into named events. `bind` accepts either the item itself or an
 * `ItemWithPosition` wrapper that carries index and total. It renders content only when the item
 * is a `ProfileExtraDataGson.Notification`. Callbacks go to `actionListener` or, when that is
 * null, to the listener returned by `getNextActionListener`. `onFinishInflate` must run before
 * `bind`, because it initialises `composeView`.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.getNextActionListener

class ProfileSubscriptionView : ConstraintLayout, AnyBindable, View.OnClickListener, ActionSender {
    override var actionListener: ActionListener? = null

    private lateinit var composeView: ComposeView

    /**
     * Unwrapped item, kept so `onClick` can send it with "tap"; it is null before the first
     * `bind`.
     */
    private var data: Any? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        composeView = findViewById(R.id.compose)
    }

    override fun bind(value: Any) {
        // Defaults for an unwrapped value: index 0 of a total of 1.
        var pos = 0
        var total = 1
        this.data = value

        if (value is ItemWithPosition<*>) {
            this.data = value.item
            pos = value.index
            total = value.total
        }

        val item = this.data
        // Any other type leaves the existing content of `composeView` unchanged.
        if (item is ProfileExtraDataGson.Notification) {
            composeView.setContent {
                // "add_subscription" sends the item itself, while "delete_subscription" sends a
                // Pair of the item and the callback's argument.
                ru.velvebex.mh.presentation.modules.profile.view.compose.ProfileSubscriptionView(item, pos, total, {
                    (actionListener ?: getNextActionListener(this))?.onAction(this, "add_subscription", null, item)
                }, {
                    (actionListener ?: getNextActionListener(this))?.onAction(this, "delete_subscription", null, item to it)
                })
            }
        }
    }

    override fun onClick(v: View?) {
        (actionListener ?: getNextActionListener(this))?.onAction(this, "tap", v, data)
    }
}
