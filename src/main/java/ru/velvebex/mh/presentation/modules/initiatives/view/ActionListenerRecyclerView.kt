/*
 * RecyclerView that is both an action listener and an action sender. Actions reported to it, for
 * example by its item views, are passed on unchanged to its own actionListener, so one outer
 * listener can handle every action from the list.
 */
package ru.velvebex.mh.presentation.modules.initiatives.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender

class ActionListenerRecyclerView : RecyclerView, ActionListener, ActionSender {

    override var actionListener: ActionListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The original sender is forwarded, not this view. With no listener set, the action is
     * dropped.
     */
    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        actionListener?.onAction(sender, action, view, data)
    }
}
