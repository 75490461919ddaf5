/*
 * Shows one ActionItem row with an icon, a title and a clickable action view, and passes taps to
 * the enclosing fragment when that fragment implements Callback. bind records the item and
 * reflects its loading flag. onClick reads that recorded item, so a tap before any bind does
 * nothing.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.adapter.ActionItem

class ActionHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable, View.OnClickListener {
    val iconView: ImageView = itemView.findViewById(R.id.icon)

    val titleView: TextView = itemView.findViewById(R.id.title)

    val actionView: View = itemView.findViewById(R.id.action)

    val progressBar: ProgressBar = itemView.findViewById(R.id.progress)

    /**
     * Holds the last item passed to bind, and onClick reports this one to the callback.
     */
    private var action: ActionItem? = null

    init {
        actionView.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is ActionItem) {
            action = value
            iconView.setImageResource(value.icon)
            titleView.setText(value.title)
            // While loading, the icon and title fade to 20% opacity, the spinner shows and the
            // action view stops taking clicks. INVISIBLE rather than GONE keeps the spinner's
            // space in the layout.
            iconView.alpha = if (value.loading) 0.2f else 1.0f
            titleView.alpha  = if (value.loading) 0.2f else 1.0f
            progressBar.visibility = if (value.loading) View.VISIBLE else View.INVISIBLE
            actionView.isClickable = !value.loading
        }
    }

    interface Callback {
        fun onActionClick(holder: ActionHolder, action: ActionItem)
    }

    override fun onClick(v: View?) {
        val action = this.action ?: return
        // Any failure to find a hosting fragment is swallowed. A holder with no fragment host then
        // ignores taps, and so does one whose fragment lacks Callback.
        val fragment = try {
            FragmentManager.findFragment<Fragment>(itemView)
        } catch (e: Exception) {
            null
        }
        val callback = if (fragment is Callback) fragment else null
        callback?.onActionClick(this, action)
    }
}
