/*
 * Shows a row of filters above a status text and passes filter changes on as actions. The child
 * views are found once inflation ends. bind pushes a Content into them, and FiltersView reports
 * changes back through the listener, which forwards them to actionListener.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setTextOrGone
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.view.FilterView
import ru.velvebex.mh.presentation.modules.incident.modern.view.FiltersView

class FiltersWithStatusItemView : LinearLayout, AnyBindable, ActionSender, FiltersView.Listener {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    lateinit var filtersView: FiltersView
    lateinit var statusView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        filtersView = findViewById(R.id.filter)
        statusView = findViewById(R.id.status)
        // The listener is set only after both child views have been found, so filter callbacks
        // cannot reach this view before its fields exist.
        filtersView.listener = this
    }

    /**
     * Values that are not Content are ignored, so the filters and status from the last bind stay
     * on screen.
     */
    override fun bind(value: Any) {
        if (value is Content) {
            filtersView.update(value.filters)
            statusView.setTextOrGone(value.status)
        }
    }

    /**
     * Sends the "option" action with the changed FilterView and its filter's selected value, or
     * null when that view has no filter; the old options are not passed on.
     */
    override fun onFilterChanged(container: FiltersView, view: FilterView, oldOption: List<Filter.Option>) {
        actionListener?.onAction(this, "option", view, view.filter?.selected)
    }

    override fun onFilterClick(container: FiltersView, view: FilterView) { }

    data class Content(val filters: List<Filter>, val status: CharSequence?)
}
