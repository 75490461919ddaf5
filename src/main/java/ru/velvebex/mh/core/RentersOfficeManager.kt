/*
 * Wraps the rent-related calls of MhomeApiClient as Rx streams, each sending
 * preferences.tokenBearer and subscribing on the io scheduler. Calls that change the office or an
 * agreement push an Event into events once their response gets past throwErrorIfFailed, so any
 * subscriber can react without polling. The URL builders only assemble strings and make no
 * request. Both the office fetch and a refresh write their sync time into lastUpdated.
 */
package ru.velvebex.mh.core

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.data.model.gson.rent.FinReportTableGson
import ru.velvebex.mh.data.model.gson.rent.RefreshRentAgreementsResponseGson
import ru.velvebex.mh.data.model.gson.rent.RentersOfficeGson
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson
import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.UpdateHolder
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.support.model.Ticket

class RentersOfficeManager(
    val client: MhomeApiClient,
    val preferences: SharedPrefService
) {
    /**
     * A PublishSubject gives each subscriber only the events emitted after it subscribed; onNext
     * is called inside response chains that apply no observeOn.
     */
    val events = PublishSubject.create<Event>()
    
    /**
     * Written inside map steps that run off the caller's thread; volatile makes each write visible
     * to readers on other threads. Stays null until an office fetch with an entity or a refresh
     * succeeds.
     */
    @Volatile
    var lastUpdated: Date? = null

    private fun emit(event: Event) = events.onNext(event)
    
    //  Renter's office (offices)
    
    fun getRentersOffice(): Observable<SingleEntityResponseJson<RentersOfficeGson>> {
        return client.getRentersOffice(preferences.tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.entity?.let {
                    // syncDate is in seconds, and multiplying by the Long 1000L gives the
                    // milliseconds Date expects as a Long, e.g. 90 becomes 90000. A response with
                    // a null entity leaves lastUpdated unchanged.
                    lastUpdated = Date(it.syncDate * 1000L)
                }
                response
            }
    }

    fun createRentersOffice(): Observable<BaseResponseGson> {
        return client.createRentersOffice(preferences.tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .doOnNext { emit(Event.OfficeCreated()) }
    }

    fun refreshAgreements(): Observable<Date> {
        return client.refreshRentAgreements(preferences.tokenBearer)
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .map {
                // This is the same seconds-to-milliseconds conversion; the map updates lastUpdated
                // and emits Refreshed before returning the date, so event subscribers see it
                // before this caller does.
                val date = Date(it.dateSynchronize * 1000L)
                lastUpdated = date
                emit(Event.Refreshed(date))
                date
            }
    }

    //  Agreement
    
    fun getAgreement(id: String): Observable<SingleEntityResponseJson<AgreementGson>> {
        return client.getRentAgreement(preferences.tokenBearer, id)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
    }

    fun getFinReport(
        agreementId: String,
        reportId: String?
    ): Observable<SingleEntityResponseJson<FinReportTableGson>> {
        return client.getRentFinReport(
            preferences.tokenBearer, agreementId, reportId
        )
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
    }

    fun getBankDetailsUrl(agreementId: String): String {
        // agreementId goes into the path as given, without Uri encoding.
        return "https://api.rent-portal.example/v2/rent/contract/$agreementId/requisites-download"
    }

    fun getInvoiceUrl(
        type: UpdateHolder.InvoiceType,
        agreementId: String, reportId: String?
    ): String {
        // when is used as an expression over the enum, so it must cover every InvoiceType; a new
        // constant needs a branch here.
        val stringType = when (type) {
            UpdateHolder.InvoiceType.RENT -> "arenda"
            UpdateHolder.InvoiceType.PENI -> "peni"
            UpdateHolder.InvoiceType.FINE -> "shtraf"
        }
        return Uri.parse("https://api.rent-portal.example/v2/rent/contract/$agreementId/receipt-download")
            .buildUpon()
            .appendQueryParameter("type", stringType)
            .apply { if (reportId != null) appendQueryParameter("finReportId", reportId) }
            .toString()
    }

    fun getFullInvoiceUrl(agreementId: String, reportId: String): String {
        return Uri.parse("https://api.rent-portal.example/v2/rent/contract/$agreementId/fin-report/download")
            .buildUpon()
            .appendQueryParameter("finReportId", reportId)
            .toString()
    }

    fun renameAgreement(agreementId: String, newName: String): Observable<BaseResponseGson> {
        return client.setRentAgreementName(preferences.tokenBearer, agreementId, newName)
            .throwErrorIfFailed()
            .doOnNext { emit(Event.Renamed(agreementId, newName)) }
            .subscribeOn(Schedulers.io())
    }

    fun deleteAgreement(agreementId: String): Observable<BaseResponseGson> {
        return client.deleteRentAgreement(preferences.tokenBearer, agreementId)
            .throwErrorIfFailed()
            .doOnNext { emit(Event.Deleted(agreementId)) }
            .subscribeOn(Schedulers.io())
    }

    fun toggleNotifications(agreementId: String): Observable<BaseResponseGson> {
        return client.toggleRentAgreementNotifications(preferences.tokenBearer, agreementId)
            .throwErrorIfFailed()
            .doOnNext { emit(Event.NotificationToggled(agreementId)) }
            .subscribeOn(Schedulers.io())
    }

    //  Search agreements
    
    fun searchAgreements(
        number: String, phone: String
    ): Observable<List<SearchAgreementsResponseGson.Item>> {
        return client.searchRentAgreements(
            preferences.tokenBearer, number, phone
        )
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .map { it.entity.contracts }
    }

    fun addAgreement(
        name: String, item: SearchAgreementsResponseGson.Item
    ): Observable<BaseResponseGson> {
        // Number, phone and externalId come from the chosen search item's identity; only name
        // comes from the caller.
        val identity = item.identity
        return client.addRentAgreement(
            preferences.tokenBearer,
            name, identity.number, identity.phone, identity.externalId
        )
            .throwErrorIfFailed()
            .doOnNext { emit(Event.Added()) }
            .subscribeOn(Schedulers.io())
    }

    //  Questions

    fun postQuestion(
        agreementId: String,
        message: String,
        files: List<Ticket.File>
    ): ObservableSource<out BaseResponseGson> {
        // The map is mutable because ApiService.addFilesToBody gets this same instance, and
        // anything it adds is sent alongside "text".
        val body = hashMapOf<String, String>(
            "text" to message
        )
        ApiService.addFilesToBody(files, body)
        // Unlike the other changing calls, posting a question emits no Event.
        return client.postRentAgreementQuestion(
            preferences.tokenBearer, agreementId, body
        )
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Being sealed, Event allows exhaustive when checks. These are plain classes without
     * data-class equality, so two Deleted events with the same id are not equal.
     */
    sealed interface Event {
        class Refreshed(val date: Date) : Event
        class Added : Event
        class OfficeCreated : Event
        class Deleted(val agreementId: String) : Event
        class Renamed(val agreementId: String, val newName: String) : Event
        class NotificationToggled(val agreementId: String) : Event
    }
}
