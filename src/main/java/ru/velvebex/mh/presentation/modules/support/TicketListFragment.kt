/*
 * Shows support tickets in a swipe-to-refresh list whose rows come from TicketListViewModel. The
 * view model and adapter are created, and the item stream observed, in onCreate, before the view
 * exists. onViewCreated then attaches that same adapter and the refresh listener to the inflated
 * views. Row taps come back through one action listener that branches on the item's type: the
 * header opens an assist sheet, a ticket opens its details screen, and an error card reloads the
 * list.
 */
package ru.velvebex.mh.presentation.modules.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.MessageItem
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.support.ui.MessageAssistSheetDialogFragment
import ru.velvebex.mh.presentation.modules.support.view.TicketListHeaderView
import ru.velvebex.mh.presentation.modules.support.viewmodel.TicketListViewModel

class TicketListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    CreateTicketDialogFragment.Callback {
    private lateinit var adapter: AnyBindableAdapter
    private lateinit var model: TicketListViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeView: SwipeRefreshLayout
    /**
     * Branches on the runtime class of the tapped item. Loading rows, message rows and compact
     * message cards match no branch, so taps on them do nothing.
     */
    private val actionListener = object : AnyBindableAdapter.ActionListener {
        override fun onAction(
            item: Any,
            position: Int,
            sender: ActionSender,
            action: String,
            view: View?,
            data: Any?
        ) {
            when (item) {
                is TicketListHeaderView.Item -> showAssistDialog()
                is Ticket -> showDetails(item)
                is MessageCardView.ErrorConfiguration -> model.refresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(TicketListViewModel::class.java)
        // Each item class maps to the layout the adapter inflates for it. Configuration and
        // ErrorConfiguration are separate keys, so an error card uses the full card layout while a
        // plain card uses the compact one.
        val classOrderMap: Map<Class<*>, Int> = mapOf(
            TicketListHeaderView.Item::class.java to R.layout.item_support_ticket_list_header,
            Ticket::class.java to R.layout.item_support_ticket,
            LoadingItem::class.java to R.layout.item_list_loading,
            MessageItem::class.java to R.layout.item_modern_message,
            MessageCardView.Configuration::class.java to R.layout.item_message_card_compact,
            MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card
        )
        adapter = AnyBindableAdapter(
            LayoutInflater.from(context),
            actionListener,
            AnyBindableAdapter.ClassMapLayoutIdProvider(classOrderMap)
        )
        // Every emission replaces the whole adapter list. The spinner stops only when the model is
        // not loading, so an emission made during a reload leaves the pull-to-refresh indicator
        // showing.
        model.items.observe(this, { items ->
            if (!model.isLoading) swipeView.isRefreshing = false
            adapter.replaceItems(items)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The shared incident list layout must contain the rv_data and swipe_refresh views looked
        // up in onViewCreated.
        return inflater.inflate(R.layout.fragment_incident_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rv_data)
        swipeView = view.findViewById(R.id.swipe_refresh)
        swipeView.setOnRefreshListener(this)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
    }

    /**
     * A pull-down gesture triggers the same reload as tapping the error card.
     */
    override fun onRefresh() {
        model.refresh()
    }

    private fun showAssistDialog() {
        MessageAssistSheetDialogFragment().show(childFragmentManager, "assist")
    }

    /**
     * Public method that opens the create-ticket dialog as a child fragment under the tag
     * "create_ticket".
     */
    fun showCreateTicketDialog() {
        CreateTicketDialogFragment.newTicketInstance().show(childFragmentManager, "create_ticket")
    }

    private fun showDetails(ticket: Ticket) {
        startActivity(TicketDetailsActivity.createIntent(requireContext(), ticket.id))
    }

    /**
     * Dismissing the dialog or creating a ticket leaves the list as it is. A new ticket shows up
     * only after the view model emits new items.
     */
    override fun onDismiss(fragment: CreateTicketDialogFragment) {
        // do nothing
    }

    override fun onTicketCreated(fragment: CreateTicketDialogFragment, ticket: Ticket) {
        // do nothing
    }
}
