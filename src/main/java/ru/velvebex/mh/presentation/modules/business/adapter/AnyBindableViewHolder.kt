/*
 * Generic view holder that binds any value and relays actions; both binding and listener
 * registration go to the item view itself when it implements the interface, otherwise to its child
 * with id bindable.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable

class AnyBindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable,
    ActionListener {
    init {
        when (itemView) {
            is ActionSender -> itemView.actionListener = this
            else -> itemView.findViewById<View>(R.id.bindable)?.let {
                if (it is ActionSender) {
                    it.actionListener = this
                }
            }
        }
    }

    override fun bind(value: Any) {
        (itemView as? AnyBindable ?: (itemView.findViewById<View>(R.id.bindable) as? AnyBindable))?.bind(
            value
        )
    }

    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        // Actions go to the enclosing fragment only if it implements ActionListener; if the view
        // has no fragment, findFragment throws and the action is dropped.
        val listener = try {
            val fragment: Fragment = FragmentManager.findFragment(itemView)
            fragment as? ActionListener
        } catch (e: Exception) {
            null
        }
        listener?.onAction(sender, action, view, data)
    }
}
