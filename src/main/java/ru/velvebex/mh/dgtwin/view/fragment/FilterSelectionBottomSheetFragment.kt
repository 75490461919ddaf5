/*
 * Bottom sheet for selecting filters. It inflates its layout and, in onViewCreated, binds each
 * view to a public lateinit field. It gives the options list a vertical layout manager and the
 * selected-items row a horizontal one. The code here sets no adapters, text or click listeners, so
 * any such wiring has to happen after onViewCreated.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velvebex.mh.R

class FilterSelectionBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        fun createInstance(): FilterSelectionBottomSheetFragment {
            return FilterSelectionBottomSheetFragment()
        }
    }

    /**
     * These fields are assigned only in onViewCreated. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
    lateinit var closeButton: ImageButton
    lateinit var searchView: EditText
    lateinit var searchCountView: TextView
    lateinit var dividerView: View
    lateinit var recyclerView: RecyclerView
    lateinit var selectedLayout: ViewGroup
    lateinit var selectedCountView: TextView
    lateinit var selectedClearButton: TextView
    lateinit var selectedRecyclerView: RecyclerView
    lateinit var selectedApplyButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_sheet_dgtwin_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title)
        closeButton = view.findViewById(R.id.close)
        searchView = view.findViewById(R.id.search)
        searchCountView = view.findViewById(R.id.search_count)
        dividerView = view.findViewById(R.id.divider)
        recyclerView = view.findViewById(R.id.recycler_view)
        selectedLayout = view.findViewById(R.id.selected)
        selectedCountView = view.findViewById(R.id.selected_count)
        selectedClearButton = view.findViewById(R.id.clear_selection)
        selectedRecyclerView = view.findViewById(R.id.selected_row)
        selectedApplyButton = view.findViewById(R.id.btn_apply)

        // Without a layout manager a RecyclerView lays out no items. The last argument false keeps
        // the items in normal, non-reversed order.
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        selectedRecyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
    }
}
