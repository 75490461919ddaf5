/*
 * Loads a support ticket by id and publishes the rows that display it through items. The rows are
 * the ticket, then its opening text followed by its replies as TicketMessageItems, then a footer.
 * If the load fails they are an error row instead, and while nothing has arrived a loading row.
 * Setting ticketId starts the request on the io scheduler with results delivered on the main
 * thread. onTicketUpdated replaces the ticket without a request.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.MessageItem
import ru.velvebex.mh.presentation.modules.support.SupportService
import ru.velvebex.mh.presentation.modules.support.model.Ticket

class TicketDetailsViewModel(application: Application): AndroidViewModel(application) {

    val items: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * The setter acts only on an actual change: it drops the old ticket, reloads, and immediately
     * shows a loading row.
     */
    var ticketId: Long? = null
        set(value) {
            if (field != value) {
                field = value
                ticket = null
                refresh()
                updateItems()
            }
        }
    var ticket: Ticket? = null
    private var error: Throwable? = null
    /**
     * The cast requires the application to be an AppDelegate.
     */
    private val serviceMaker = (application as AppDelegate).businessComponent().serviceMaker
    val api: ApiService = serviceMaker.apiService
    private var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
        super.onCleared()
    }

    fun onTicketUpdated(ticket: Ticket) {
        this.ticket = ticket
        updateItems()
    }

    /**
     * Any request still running is disposed first; a null ticketId just clears the error.
     */
    fun refresh() {
        error = null
        disposable?.dispose()
        ticketId?.also {
            api.getSupportTicket(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: Observer<SingleEntityResponseJson<Ticket>> {

                        override fun onComplete() {
                            disposable = null
                            updateItems()
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        // Items are not rebuilt here; onComplete does that after the response.
                        override fun onNext(t: SingleEntityResponseJson<Ticket>) {
                            disposable = null
                            ticket = t.entity
                            // The !! relies on the response entity being non-null; the read copy
                            // is passed to SupportService.
                            SupportService.notifyRead(ticket!!.asRead())
                        }

                        override fun onError(e: Throwable) {
                            disposable = null
                            error = e
                            updateItems()
                        }
                    })
        }
    }

    /**
     * Priority is ticket, then error, then loading row.
     */
    private fun updateItems() {
        val newItems = ArrayList<Any>()
        ticket?.also {
            newItems.add(it)
            // The ticket's own text comes first as a message, e.g. 2 replies give 3 messages with
            // isLast only at index 2.
            val messages = arrayListOf(it.asMessage()).also { m -> m.addAll(it.messages ?: emptyList()) }
            messages.forEachIndexed { i, message ->
                newItems.add(TicketMessageItem(message, i == messages.size - 1))
            }
            newItems.add(TicketFooterItem(it))

        } ?: error?.also { e ->
            newItems.add(MessageItem.fromError(getApplication(), e))

        } ?: newItems.add(LoadingItem(-1, null))

        items.value = newItems
    }
}
