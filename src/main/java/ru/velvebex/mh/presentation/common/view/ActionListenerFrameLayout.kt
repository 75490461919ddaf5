/*
 * A FrameLayout that is both listener and sender: each action it receives, from any sender, is
 * passed unchanged to its own actionListener, and dropped when that is null.
 */
package ru.velvebex.mh.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ActionListenerFrameLayout : FrameLayout, ActionListener, ActionSender {
    override var actionListener: ActionListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        actionListener?.onAction(sender, action, view, data)
    }
}
