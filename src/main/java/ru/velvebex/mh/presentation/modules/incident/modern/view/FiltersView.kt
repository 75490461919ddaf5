package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.claim.ClaimMapData
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter

class FiltersView : LinearLayout,
    View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    interface Listener {
        fun onFilterClick(container: FiltersView, view: FilterView)
        fun onFilterChanged(
            container: FiltersView,
            view: FilterView,
            oldOption: List<Filter.Option>
        )
    }

    var listener: Listener? = null

    /**
     * Builds one row per view. SELECTION and SELECTION_MULTIPLE take one row each. INSERTION takes
     * one row per selected option plus an empty one, so two selected options give three rows.
     */
    fun update(filters: List<Filter>) {
        val inflater = LayoutInflater.from(context)
        val data = ArrayList<Pair<Filter, Filter.Option?>>()
        filters.forEach { filter ->
            when (filter.type) {
                Filter.Type.SELECTION -> {
                    data.add(Pair(filter, null))
                }
                Filter.Type.SELECTION_MULTIPLE -> {
                    data.add(Pair(filter, null))
                }
                Filter.Type.INSERTION -> {
                    data.addAll(filter.selected.map { Pair(filter, it) })
                    // trailing empty slot for inserting another option
                    data.add(Pair(filter, null))
                }
            }
        }
        // Existing children are reused in place. With 5 children and 3 rows, delta is 2 and
        // children 3 and 4 are removed from the end.
        val delta = childCount - data.size
        if (delta > 0) {
            removeViews(childCount - delta, delta)
        } else {
            repeat(-delta) {
                val view = inflater.inflate(
                    R.layout.layout_filter,
                    this,
                    false
                ) as FilterView
                // Listeners are attached only to newly inflated rows, because reused rows already
                // carry them.
                view.setOnClickListener(this)
                view.spinner.onItemSelectedListener = this
                addView(view)
            }
        }
        // Children and data now have equal counts, so index i lines up row for row.
        for (i in 0 until data.size) {
            val view = getChildAt(i) as FilterView
            val (filter, option) = data[i]
            view.update(filter, option)
        }
    }

    override fun onClick(v: View) {
        if (v is FilterView) {
            val filter = v.filter
            // Multi-select filters are edited in a local popup. All other types are passed to the
            // listener.
            if (filter?.type == Filter.Type.SELECTION_MULTIPLE) {
                showPopup(filter, v)
            } else {
                listener?.onFilterClick(this, v)
            }
        }
    }

    private fun showPopup(filter: Filter, anchor: FilterView) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_filter_multi_option_selector, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Tracks the latest selection made in the popup, so each tap is compared with the previous
        // tap rather than with the selection at opening time.
        var currentFilter = filter
        val s = filter.selected
        // Selected options not present in options give indexOf -1 and are dropped.
        val selectedIndices = s.map { currentFilter.options.indexOf(it) }.filter { it >= 0 }.toHashSet()
        recyclerView.adapter = PopUpRecyclerAdapter(recyclerView.context, filter.options, selectedIndices).apply {
            selectionChanged = { selected ->
                if (selected != currentFilter.selected) {
                    val old = ArrayList(currentFilter.selected)
                    currentFilter = filter.copy(
                        selected = selected
                    )
                    anchor.update(currentFilter)
                    listener?.onFilterChanged(this@FiltersView, anchor, old)
                }
            }
        }
        val popupWindow = PopupWindow(
            view,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            true
        )
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The event comes from a spinner nested inside the row, so this walks up the parents to
        // the enclosing FilterView.
        var v: View? = parent
        while (v != null && v !is FilterView) {
            v = v.parent as? View
        }
        if (v is FilterView) {
            val filter = v.filter
            if (filter != null) {
                // A spinner adapter with more items than options has leading entries with no
                // option. With 4 options and 5 items the offset is -1: position 0 gives index -1
                // and clears the selection, and position 2 gives options[1].
                val offset = filter.options.size - v.spinner.adapter.count
                val index = offset + position
                val option = if (index >= 0) filter.options[index] else null
                val selected = filter.selected
                // Only the first selected option is compared, because a spinner holds a single
                // choice.
                if (selected.firstOrNull() != option) {
                    v.filter = filter.copy(
                        selected = if (option == null) emptyList() else listOf(option)
                    )
                    // The listener receives the selection as it was before the change.
                    listener?.onFilterChanged(this, v, selected)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    private class PopUpRecyclerAdapter(
        context: Context,
        val options: List<Filter.Option>,
        var selected: HashSet<Int>
    ) : RecyclerView.Adapter<PopUpRecyclerAdapter.OptionViewHolder>() {
        var selectionChanged: ((List<Filter.Option>) -> Unit)? = null
        private val inflater = LayoutInflater.from(context)
        /**
         * A tap toggles the index: it is removed if present, otherwise added. The emitted list
         * follows HashSet iteration order, not the order of options.
         */
        val tapListener = OptionViewHolder.Listener { i ->
            if (!selected.remove(i)) {
                selected.add(i)
            }
            notifyItemChanged(i)
            selectionChanged?.invoke(selected.map { options[it] })
        }

        class OptionViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            fun interface Listener {
                fun didTapItem(position: Int)
            }

            var listener: Listener? = null
            val iconView = itemView.findViewById<SVGImageView>(R.id.icon)
            val titleView = itemView.findViewById<TextView>(R.id.title)
            val checkBox = itemView.findViewById<CheckBox>(R.id.checkbox)
            fun bind(option: Filter.Option, selected: Boolean) {
                titleView.text = option.title
                checkBox.isChecked = selected
                // Only ClaimMapData.Group options show an icon. The SVG is preferred over the
                // marker bitmap, and the icon is hidden when neither exists.
                val isHidden = if (option is ClaimMapData.Group) {
                    val svg = option.imageSvg?.let { SVG.getFromString(it) }
                    val bitmap = option.marker
                    if (svg != null) {
                        iconView.setSVG(svg)
                        false
                    } else if (bitmap != null) {
                        iconView.setImageBitmap(bitmap)
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
                iconView.setGone(isHidden)
                // Set on every bind. The holder reports its current adapter position rather than
                // the bound index.
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                listener?.didTapItem(adapterPosition)
            }
        }

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            return OptionViewHolder(
                inflater.inflate(
                    R.layout.item_list_filter_option,
                    parent,
                    false
                )
            ).apply {
                // Every holder shares the one adapter-level tap handler.
                listener = tapListener
            }
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(options[position], selected.contains(position))
        }
    }
}
