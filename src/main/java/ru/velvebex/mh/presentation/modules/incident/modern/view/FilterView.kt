/*
 * Shows one filter either as a spinner or as a title label with an arrow or close icon, chosen by
 * the filter's type. The view is rebuilt only when update gets a filter not equal to the stored
 * one, while the option is stored on every call. For single selection it builds a spinner whose
 * closed state can show the filter title while the first dropdown row shows the clear title.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter

class FilterView : FrameLayout {
    private val titleView: TextView by bindView(R.id.title)
    val spinner: Spinner by bindView(R.id.spinner)
    private val iconView: ImageView by bindView(R.id.icon)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var filter: Filter? = null
    var option: Filter.Option? = null


    fun update(filter: Filter, option: Filter.Option? = null) {
        this.option = option
        // An equal filter skips everything below, so texts and icon from the earlier call stay
        // even if the option changed.
        if (this.filter != filter) {
            this.filter = filter

            val selected = filter.selected
            var icon = R.drawable.ic_arrow_down_small

            when (filter.type) {
                Filter.Type.SELECTION -> {
                    spinner.setGone(false)
                    titleView.setGone(true)

                    val clearTitle = filter.clearTitle
                    val hasEmpty = if (clearTitle.isNullOrBlank()) 0 else {
                        1
                    }

                    val titles = filter.options.map { it.title ?: "" }.toMutableList()
                    val offset = if (hasEmpty == 0) 0 else {
                        1
                    }

                    // With a clear title the list gets an extra first entry, e.g. options A, B
                    // become filter title, A, B, and offset is 1.
                    if (clearTitle?.isNotBlank() == true)
                        titles.add(0, filter.title)

                    val adapter =
                        object : ArrayAdapter<CharSequence>(context, R.layout.layout_filter_inner, R.id.title, titles) {
                            private var inDropDownView = false

                            // inDropDownView is true only while a dropdown row is built, and the
                            // base adapter reads row text through getItem, so the first dropdown
                            // row shows the clear title and the closed spinner the filter title.
                            override fun getItem(position: Int): CharSequence? {
                                if (inDropDownView && position == 0 && clearTitle?.isNotBlank() == true)
                                    return clearTitle
                                return super.getItem(position)
                            }

                            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                                inDropDownView = true
                                val view = super.getDropDownView(position, convertView, parent)
                                inDropDownView = false
                                return view
                            }
                        }
                    adapter.setDropDownViewResource(R.layout.layout_filter_dropdown)
                    spinner.adapter = adapter

                    val select = selected.firstOrNull()

                    if (select != null)
                        // Only the first selected option is used, shifted past the added entry:
                        // with a clear title and B selected among A, B, the position is 1 + 1 = 2.
                        spinner.setSelection(filter.options.indexOf(select) + offset)

                }
                Filter.Type.SELECTION_MULTIPLE -> {
                    // One choice shows its title, none shows the filter title, more show the title
                    // with the count, e.g. ': 3'.
                    titleView.text = if (selected.size == 1) {
                        selected.first().title
                    } else if (selected.isEmpty()) {
                        filter.title
                    } else {
                        "${filter.title}: ${selected.size} выбрано"
                    }

                    spinner.setGone(true)
                    titleView.setGone(false)
                }
                Filter.Type.INSERTION -> {
                    // A chosen option swaps the arrow for a close icon, and its title replaces the
                    // filter title.
                    if (option != null)
                        icon = R.drawable.ic_close_small

                    titleView.text = option?.title ?: filter.title
                    spinner.setGone(true)
                    titleView.setGone(false)
                }
            }

            iconView.setImageResource(icon)
        }
    }
}
