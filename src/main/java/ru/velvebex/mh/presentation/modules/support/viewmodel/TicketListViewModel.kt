/*
 * Keeps a paged list of support tickets and publishes it as one flat item list through the items
 * LiveData: a header, then tickets, empty or error cards, and loading placeholders. Pages load
 * lazily. A LoadingItem placeholder calls Page.onDisplay, which fetches that page. When the
 * request ends, the page calls notifyPageChanged, which may append the next page and then rebuilds
 * the items. Ticket update, read and create events from SupportService patch the loaded responses
 * in place on the main thread. All subscriptions, including page requests, are gathered in
 * eventsDisposable.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import android.app.Application
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.max

import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.view.LoadingItemView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.support.SupportService
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.support.model.TicketsResponse
import ru.velvebex.mh.presentation.modules.support.view.TicketListHeaderView

class TicketListViewModel(application: Application): AndroidViewModel(application) {
    /**
     * The cast requires the application to be an AppDelegate; any other Application makes
     * construction throw ClassCastException.
     */
    private val serviceMaker: ServiceMaker = (application as AppDelegate).businessComponent().serviceMaker
    val context: Context get() = getApplication()

    val api: ApiService = serviceMaker.apiService
    val items = MutableLiveData<List<Any>>()
    private val eventsDisposable = CompositeDisposable()

    /**
     * True while any page holds a live request; a page's disposable is set in onSubscribe and
     * cleared in onError or onComplete.
     */
    val isLoading: Boolean get() {
        return pages.any { it.isLoading }
    }

    /**
     * Declared above the init block so it is set before updateItems runs there; it starts with
     * page 0 only, whose pageSize of 0 is raised by its first response.
     */
    private val pages = arrayListOf(Page(this, 0))

    init {
        // The first list holds a header with count 0 and a single LoadingItem for page 0.
        updateItems()

        // Updated and read tickets are handled the same way: the ticket with a matching id
        // replaces the copy in whichever page holds it.
        val updatedTicket = SupportService.updatedTickets
                .mergeWith(SupportService.readTickets)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTicketUpdated(it) }

        val createdTicket = SupportService.createdTickets
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTicketCreated(it) }

        eventsDisposable.add(updatedTicket)
        eventsDisposable.add(createdTicket)
    }

    /**
     * Stops the ticket event subscriptions and any page requests in flight, which are also
     * added to eventsDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        eventsDisposable.clear()
    }

    /**
     * pageSize is the largest ticket count seen on this page or passed in from the previous one;
     * createNext hands it forward so each page can judge whether it came back full.
     */
    class Page(val model: TicketListViewModel, val page: Int, private var pageSize: Int = 0): LoadingItem.Callback {
        private var disposable: Disposable? = null

        var response: TicketsResponse? = null
            set(value) {
                // pageSize only grows: with pageSize 20, a response of 15 tickets keeps 20, while
                // a first response of 20 on page 0 raises 0 to 20.
                if (value != null)
                    pageSize = max(pageSize, value.tickets.size)
                field = value
            }
        var error: Throwable? = null

        val isLoading: Boolean get() = disposable != null

        override fun onDisplay(view: LoadingItemView) {
            // Avoids a second request when the placeholder is bound again while this page is still
            // loading.
            if (!isLoading) {
                load()
            }
        }

        fun onTicketUpdated(ticket: Ticket) {
            // Only a loaded page that contains the ticket id changes and notifies; all other pages
            // ignore the event.
            response?.also { response ->
                val index = response.tickets.indexOfFirst { it.id == ticket.id }
                if (index >= 0) {
                    // The response is replaced through copy with a new list rather than edited in
                    // place.
                    val updatedTickets = ArrayList(response.tickets)
                    updatedTickets[index] = ticket
                    this.response = response.copy(tickets = updatedTickets)
                    notifyChanged()
                }
            }
        }

        fun load() {
            // Clearing the error lets updateItems show a loading placeholder again for a page
            // without a response; disposing the earlier request means only the newest one writes
            // back.
            error = null
            disposable?.dispose()
            model.api.getSupportTickets(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: Observer<SingleEntityResponseJson<TicketsResponse>> {
                        override fun onSubscribe(d: Disposable) {
                            // isLoading is true from here until onError or onComplete clears the
                            // disposable.
                            disposable = d
                            model.eventsDisposable.add(d)
                        }

                        override fun onNext(t: SingleEntityResponseJson<TicketsResponse>) {
                            // The setter raises pageSize here, but listeners are told only once
                            // the request ends.
                            response = t.entity
                        }

                        // Any earlier response is kept, so updateItems still shows its tickets
                        // instead of the error card.
                        override fun onError(e: Throwable) {
                            disposable = null
                            error = e
                            notifyChanged()
                        }

                        override fun onComplete() {
                            disposable = null
                            notifyChanged()
                        }
                    })
        }

        private fun notifyChanged() {
            model.notifyPageChanged(this)
        }

        /**
         * Returns a successor only for an error-free page whose count is at least pageSize and
         * below the overall total. Example: page 0 gets 20 of 45, so pageSize becomes 20 and page
         * 1 is made; page 1 gets 20, so page 2 is made; page 2 gets 5, which is below 20, so it
         * returns null.
         */
        fun createNext(): Page? {
            val response = response ?: return null
            val count = response.tickets.size
            return if (error == null && count in pageSize until response.total) {
                Page(model, page + 1, pageSize)
            } else {
                null
            }
        }
    }

    // Puts the new ticket first and redistributes all loaded tickets across the loaded pages
    private fun onTicketCreated(ticket: Ticket) {
        val tickets = arrayListOf(ticket)
        for (page in pages) {
            page.response?.tickets?.also {
                tickets.addAll(it)
            }
        }
        // After reversing, removing from the end yields the newest-first order cheaply. Example:
        // new N with loaded A and B gives [N, A, B], reversed to [B, A, N], then popped as N, A,
        // B.
        tickets.reverse()

        var storedCount = 0
        for (page in pages) {
            val response = page.response ?: continue
            val pageCount = response.tickets.size
            storedCount += pageCount
            // Each page keeps its old count, except the page whose running count reaches the old
            // total, which takes every remaining ticket. Example: one page of 3 with total 3 gets
            // all 4. If the loaded pages fall short of the total, the oldest leftover ticket is
            // placed in no page.
            val newPageCount = if (storedCount == response.total) tickets.size else pageCount

            val pageTickets = mutableListOf<Ticket>()
            var i = 0
            while (i < newPageCount && tickets.isNotEmpty()) {
                pageTickets.add(tickets.removeAt(tickets.lastIndex))
                ++i
            }

            // Each loaded response's total grows by one for the new ticket; the list is rebuilt
            // once after all pages are rewritten, and no page notification is sent.
            page.response = response.copy(tickets = pageTickets, total = response.total + 1)
        }

        updateItems()
    }

    private fun onTicketUpdated(ticket: Ticket) {
        for (page in pages) {
            page.onTicketUpdated(ticket)
        }
    }

    fun notifyPageChanged(page: Page) {
        // Only the last page may append a successor, so reloading an earlier page adds no
        // duplicate page.
        if (page == pages.lastOrNull()) {
            val next = page.createNext()
            if (next != null) {
                pages.add(next)
            }
        }
        updateItems()
    }

    private fun updateItems() {
        val items: MutableList<Any> = arrayListOf()
        // The header count comes from the last loaded page's response and is 0 until one has loaded.
        items.add(TicketListHeaderView.Item(pages.lastOrNull { it.response != null }?.response?.total ?: 0))
        for (page in pages) {
            val response = page.response
            val error = page.error
            if (response != null) {
                // Only page 0 with no tickets shows the empty-state card; an empty later page adds
                // nothing.
                if (response.tickets.isEmpty() && page.page == 0) {
                    val configuration = MessageCardView.Configuration(
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_looking_glass_accent_color_22dp),
                            title = context.getString(R.string.empty_support_tickets_title),
                            message = context.getString(R.string.empty_support_tickets_message))
                    items.add(configuration)
                } else {
                    items.addAll(response.tickets)
                }
            } else if (error != null) {
                val configuration = MessageCardView.Configuration()
                items.add(MessageCardView.ErrorConfiguration(configuration, error))
            } else {
                // The placeholder carries the page as its callback, so showing it triggers
                // Page.onDisplay and the load.
                items.add(LoadingItem(-1, null, page))
            }
        }
        // setValue must run on the main thread; the event and page callbacks are observed there.
        this.items.value = items
    }

    /**
     * Reloads every existing page in place; the page list is not trimmed, and loaded responses
     * stay visible until they are replaced.
     */
    fun refresh() {
        for (page in pages) {
            page.load()
        }
    }
}
