/*
 * Shows the incidents list header: two count panels (in work and planned), an optional status
 * line, a map button and a filter bar. bind takes an IncidentsHeaderItem, fills the panels from
 * data.stats.incident and pushes a freshly built Filter list to filtersView. Taps are forwarded to
 * actionListener as string actions: "map", "set_in_work_filter", "set_in_plan_filter",
 * "filter_tap" and "filter_changed". Child views are found lazily through bindView, so they are
 * read from onFinishInflate onward.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeader
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeaderItem

class IncidentsHeaderView constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    View.OnClickListener,
    AnyBindable,
    ActionSender,
    FiltersView.Listener {

    constructor(context: Context?) : this(context, null)

    override var actionListener: ActionListener? = null

    /**
     * Each field runs findViewById on first read and caches the result, so it must not be read
     * before the layout's children exist.
     */
    private val workEventsPanel by bindView<ViewGroup>(R.id.work_events)
    private val planEventsPanel by bindView<ViewGroup>(R.id.plan_events)
    private val mapButton by bindView<Button>(R.id.map_panel_action)
    private val filtersView by bindView<FiltersView>(R.id.filter)
    private val statusView by bindView<TextView>(R.id.status)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This view is the map button's click listener, and onClick turns that click into the
        // "map" action.
        mapButton.setOnClickListener(this)

        // Both panels use a child layout with icon and title ids. This sets a fixed icon and
        // default title, and updatePanel later replaces the title with the stats title.
        listOf(
            Triple(workEventsPanel, R.drawable.ic_edit, R.string.incidents_works_active),
            Triple(planEventsPanel, R.drawable.ic_clock, R.string.incidents_works_planned)
        ).forEach { (panel, icon, title) ->
            panel.run {
                findViewById<ImageView>(R.id.icon).setImageResource(icon)
                findViewById<TextView>(R.id.title).setText(title)
            }
        }

        // Clipping to the background outline gives the map image the outline of bg_list_card.
        findViewById<ImageView>(R.id.map_panel_background).run {
            setBackgroundResource(R.drawable.bg_list_card)
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }

        // Filter taps and changes come back through onFilterClick and onFilterChanged and are
        // re-sent as actions.
        filtersView.listener = this

        workEventsPanel.setOnClickListener {
            actionListener?.onAction(this, "set_in_work_filter", it, null)
        }

        planEventsPanel.setOnClickListener {
            actionListener?.onAction(this, "set_in_plan_filter", it, null)
        }
    }

    override fun onClick(v: View?) {
        // Any view other than mapButton gives null, and the method returns without sending an
        // action.
        val action = when (v) {
            mapButton -> "map"
            else -> null
        } ?: return
        actionListener?.onAction(this, action, v, null)
    }

    override fun onFilterClick(container: FiltersView, view: FilterView) {
        actionListener?.onAction(this, "filter_tap", view, view.filter)
    }

    /**
     * oldOption is not used. The action carries view.filter as it is after the change.
     */
    override fun onFilterChanged(container: FiltersView, view: FilterView, oldOption: List<Filter.Option>) {
        actionListener?.onAction(this, "filter_changed", view, view.filter)
    }

    override fun bind(value: Any) {
        // Any other type throws IllegalStateException.
        check(value is IncidentsHeaderItem)

        val data = value.data

        // The keys "working" and "planing" pick entries in data.stats.incident. A missing entry
        // hides its panel.
        updatePanel(data, workEventsPanel, "working")
        updatePanel(data, planEventsPanel, "planing")

        // A null status hides the line. The text is still assigned, so it is null there.
        statusView.visibility = if (data.status == null) View.GONE else View.VISIBLE
        statusView.text = data.status

        val filters = ArrayList<Filter>()
        // One bold label instance is passed to both selection filters.
        val allText = SpannableStringBuilder()
        allText.append("Все")
        allText.setSpan(StyleSpan(Typeface.BOLD), 0, allText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // If the "address" selection is absent or not a List, no address option is preselected.
        val addressOption = value.selection["address"] as? List<Filter.Option> ?: emptyList()
        // The address filter is always added first. It has no option list, only the current
        // selection.
        filters += Filter("address", "Адрес", Filter.Type.INSERTION, emptyList(), addressOption)
        addFilter(data, value, filters, allText, "group_id", "Группа")
        addFilter(data, value, filters, allText, "status_id", "Статус")

        // The order is address, then group, then status. Group and status are present only when
        // data.filters has their keys.
        filtersView.update(filters)
    }

    private fun updatePanel(data: IncidentsHeader, panel: ViewGroup, key: String) {
        val stats = data.stats.incident[key]
        panel.visibility = if (stats == null) View.GONE else View.VISIBLE
        if (stats != null) {
            panel.run {
                findViewById<TextView>(R.id.title).text = stats.title
                findViewById<TextView>(R.id.count).text = stats.count.toString()
            }
        }
    }

    /**
     * Appends a SELECTION filter only when data.filters has options for key. For example,
     * selection["group_id"] = 5L selects the options whose id is 5. A missing or non-Long
     * selection selects none.
     */
    private fun addFilter(
        data: IncidentsHeader,
        value: Any,
        filters: ArrayList<Filter>,
        allText: SpannableStringBuilder,
        key: String,
        title: String
    ) {
        data.filters[key]?.let { options ->
            val selection = (value as IncidentsHeaderItem).selection[key] as? Long
            val selectedOptions = if (selection == null) {
                emptyList()
            } else {
                // filterTo keeps every match, so options with duplicate ids are all selected.
                options.filterTo(mutableListOf()) { option -> option.id == selection }
            }
            filters += Filter(key, title, Filter.Type.SELECTION, options, selectedOptions, allText)
        }
    }
}
