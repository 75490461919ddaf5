/*
 * A base fragment for a swipe-to-refresh list. onCreate builds the adapter once through the
 * overridable onCreateAdapter, and onCreateView inflates the shared layout. onViewCreated then
 * looks up the SwipeRefreshLayout and RecyclerView, gives the list a linear layout, attaches that
 * adapter and routes swipes back to this fragment. Subclasses supply behaviour by overriding
 * onCreateAdapter, onAction and onRefresh, which do nothing here.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

abstract class RefreshableListFragment : Fragment(), AnyBindableAdapter.ActionListener,
    SwipeRefreshLayout.OnRefreshListener {
    protected lateinit var refreshView: SwipeRefreshLayout
    protected lateinit var recyclerView: RecyclerView
    /**
     * The adapter is created in onCreate rather than with the view, so one instance lives as long
     * as the fragment and is attached again to each new RecyclerView after the view is re-created.
     */
    protected lateinit var adapter: AnyBindableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default onCreateAdapter calls requireContext, which works here because the fragment
        // is already attached when onCreate runs.
        adapter = onCreateAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_list_refreshable, container, false)

    open fun onCreateAdapter(): AnyBindableAdapter {
        // Maps each item class to the layout inflated for it, and both card configurations share
        // the compact message card layout.
        val classMap = mapOf<Class<out Any?>, Int>(
            LoadingItem::class.java to R.layout.item_list_loading,
            MessageCardView.Configuration::class.java to R.layout.item_message_card_compact,
            MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card_compact,
        )
        return AnyBindableAdapter(
            inflater = LayoutInflater.from(requireContext()),
            listener = this,
            itemLayoutIdProvider = AnyBindableAdapter.ClassMapLayoutIdProvider(classMap),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // refreshView and recyclerView are lateinit, so reading them before onViewCreated throws
        // UninitializedPropertyAccessException.
        refreshView = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.rv_data)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // Pull-to-refresh gestures arrive in onRefresh, which subclasses override to reload data.
        refreshView.setOnRefreshListener(this)
    }

    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        view: View?,
        data: Any?
    ) {
    }

    override fun onRefresh() {
    }
}
