package ru.velvebex.mh.presentation.modules.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R

/**
 * Base for the list screens of business services: a RecyclerView inside a pull-to-refresh view.
 * The refresh view is null until the view is created.
 */
abstract class BaseListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    var refreshView: SwipeRefreshLayout? = null
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_list_refreshable, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshView = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.rv_data)
        refreshView?.setOnRefreshListener(this)
    }

    override fun onRefresh() {
    }
}
