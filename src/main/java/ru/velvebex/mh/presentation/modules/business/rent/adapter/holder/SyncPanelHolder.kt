/*
 * Shows the agreements sync panel, with a title and either a refresh button or a progress bar. The
 * rounded translucent background is built once at construction. Binding an Item switches between
 * button and progress view based on processing. Pressing the button asks the enclosing
 * AgreementsFragment to refresh from remote.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.business.adapter.HasLongId
import ru.velvebex.mh.presentation.modules.business.rent.AgreementsFragment

class SyncPanelHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable,
    View.OnClickListener {

    val titleView: TextView
    val updateButton: Button
    val progressView: ProgressBar

    init {
        titleView = itemView.findViewById(R.id.title)
        updateButton = itemView.findViewById(R.id.refresh)
        progressView = itemView.findViewById(R.id.progress)

        // The 5 is scaled by screen density, so at density 2 each corner radius is 10 px.
        val roundRadius = 5f * itemView.context.resources.displayMetrics.density
        // RoundRectShape takes an x and y radius for each of the four corners, hence eight equal
        // values; null for the inset and inner radii gives a filled shape.
        val drawable = ShapeDrawable(RoundRectShape(FloatArray(8) { roundRadius }, null, null))
        // Passes 0.1 and white to colorWithAlpha for the fill color.
        drawable.paint.color = colorWithAlpha(.1f, Color.WHITE)

        itemView.background = drawable
        updateButton.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is Item) {
            update(value)
        }
    }

    private fun update(value: Item) {
        titleView.text = value.title
        // The two setGone calls get opposite flags, so button and progress view always receive
        // opposite states.
        updateButton.setGone(value.processing)
        progressView.setGone(!value.processing)
    }

    override fun onClick(v: View) {
        // The lookup is typed to AgreementsFragment, so this panel must only be shown inside that
        // fragment.
        FragmentManager.findFragment<AgreementsFragment>(v).refreshRemote()
    }

    class Item(
        override val id: Long,
        val title: CharSequence,
        val processing: Boolean
    ) : HasLongId

}
