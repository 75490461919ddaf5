/*
 * Shows one support ticket as a swipe-refreshable list in which the view model supplies header,
 * message, footer, loading and message items, and the adapter renders each by its class. The
 * ticket id comes from the hosting activity's extras, and each new item list also refreshes the
 * activity's toolbar title. Tapping an image attachment opens the gallery, and other files open in
 * an external app. Tapping the header or footer opens a dialog for a new message, and the ticket
 * that dialog returns is handed back to the view model.
 */
package ru.velvebex.mh.presentation.modules.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Locale
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.MessageItem
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.support.viewmodel.TicketDetailsViewModel
import ru.velvebex.mh.presentation.modules.support.viewmodel.TicketFooterItem
import ru.velvebex.mh.presentation.modules.support.viewmodel.TicketMessageItem

class TicketDetailsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    AnyBindableAdapter.ActionListener, CreateTicketDialogFragment.Callback {
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeView: SwipeRefreshLayout
    private lateinit var model: TicketDetailsViewModel
    private lateinit var adapter: AnyBindableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(TicketDetailsViewModel::class.java)

        // Takes the id from "ticket_id" (a Long written by createArguments) or from "id", as a
        // Long or a numeric String. For example, "42" becomes 42L, while "abc" or any other type
        // leaves model.ticketId unchanged.
        activity?.intent?.extras?.also { arguments ->
            (arguments.get("ticket_id") ?: arguments.get("id"))?.let { id ->
                when (id) {
                    is Long -> id
                    is String -> try {
                        id.toLong()
                    } catch (e: NumberFormatException) {
                        null
                    }
                    else -> null
                }?.let { ticketId ->
                    model.ticketId = ticketId
                }
            }
        }

        // Maps each list item class to the row layout the adapter inflates for it.
        val layoutProvider = AnyBindableAdapter.ClassMapLayoutIdProvider(
            mapOf(
                Ticket::class.java to R.layout.item_support_ticket_header,
                TicketMessageItem::class.java to R.layout.item_support_ticket_message,
                TicketFooterItem::class.java to R.layout.item_support_ticket_footer,
                LoadingItem::class.java to R.layout.item_list_loading,
                MessageItem::class.java to R.layout.item_modern_message
            )
        )
        adapter = AnyBindableAdapter(
            LayoutInflater.from(context),
            this,
            layoutProvider
        )

        // Observed with the fragment as lifecycle owner, so items arrive only while it is started,
        // which is after onViewCreated has assigned swipeView.
        model.items.observe(this) { items ->
            swipeView.isRefreshing = false
            adapter.replaceItems(items)
            // The title needs the ticket number, so it is pushed only once model.ticket is set,
            // and only when the host is TicketDetailsActivity.
            model.ticket?.let { (activity as? TicketDetailsActivity)?.onTicketChanged(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses a list layout that provides the rv_data and swipe_refresh views looked up below.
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

    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        view: View?,
        data: Any?
    ) {
        // Attachment taps are checked first. A file without a url falls through to the header and
        // footer check.
        if (data is Ticket.File && data.url != null) {
            if (data.isImage) {
                // For a message, the gallery gets every image url in that message, starting at the
                // tapped one. For example, two images and a PDF yield two urls. For other items,
                // only the tapped file's url is used.
                val items =
                    when (item) {
                        is TicketMessageItem ->
                            item.message.files?.mapNotNull {
                                if (it.isImage) it.url else null
                            } ?: emptyList()
                        else -> listOf(data.url)
                    }
                // A message whose files are null yields an empty list, so nothing opens.
                if (items.isNotEmpty()) {
                    startActivity(GalleryActivity.createIntent(activity, items, data.url))
                }
                return
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
                // If no app handles ACTION_VIEW for this uri, startActivity throws, and the user
                // sees a toast naming the file extension in upper case.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        "Не установлены приложения, способные открыть файл типа ${data.ext.uppercase(
                            Locale.ROOT
                        )}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
        }
        // Tapping the ticket header or footer starts a new message on this ticket.
        if (item is Ticket || item is TicketFooterItem) {
            showCreateMessageDialog()
            return
        }
    }

    private fun showCreateMessageDialog() {
        // No dialog is shown until a ticket id has been read from the extras.
        model.ticketId?.let {
            CreateTicketDialogFragment.newMessageInstance(it)
                .show(childFragmentManager, "new_message")
        }
    }

    override fun onRefresh() {
        model.refresh()
    }

    override fun onTicketCreated(fragment: CreateTicketDialogFragment, ticket: Ticket) {
        // Hands the ticket returned by the dialog to the view model.
        model.onTicketUpdated(ticket)
    }

    /**
     * Dismissal needs no handling here.
     */
    override fun onDismiss(fragment: CreateTicketDialogFragment) {
    }
}
