/*
 * Loads a city's incident header and paged incident list through the API service and turns them
 * into one row list published on the items LiveData. Both requests run on the IO scheduler and
 * report on the main thread. Each request's callbacks set or clear its own disposable field, and a
 * non-null disposable is what makes isLoading true. Fetched pages are kept in pages and flattened
 * into incidents, and updateItems rebuilds every row from header, error, incidents and loading
 * state on each change. Street and house filters, plus groupId and statusId, feed each request and
 * the header's filter map.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.viewmodel

import android.app.Application
import android.content.Context
import android.text.format.DateUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.presentation.Street
import ru.velvebex.mh.data.model.presentation.home.House
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeader
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeaderItem
import ru.velvebex.mh.presentation.modules.incident.modern.model.ModernIncident
import ru.velvebex.mh.presentation.modules.incident.modern.model.ModernIncidentResponse
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson

class IncidentsListViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context get() = getApplication()

    /**
     * The cast requires the Application to be AppDelegate; any other class throws
     * ClassCastException here.
     */
    private val serviceMaker: ServiceMaker = (application as AppDelegate).businessComponent().serviceMaker

    var groupId: Long? = null
    var statusId: Long? = null

    private var loadHeaderDisposable: Disposable? = null
    private var loadItemsDisposable: Disposable? = null
    /**
     * Each load clears its disposable on completion or error; a disposed request gets neither
     * callback, but the next load's onSubscribe replaces the field.
     */
    val isLoading: Boolean get() = loadHeaderDisposable != null || loadItemsDisposable != null

    private var incidentsDate: Date? = null
    /**
     * Stays -1 until a first page arrives, and the header status text needs it above zero.
     */
    private var totalCount: Int = -1
    /**
     * One entry per fetched page, in page order; an empty last entry tells loadNextPage there is
     * nothing more to fetch.
     */
    private val pages = mutableListOf<List<ModernIncident>>()
    private val incidents = mutableListOf<ModernIncident>()
    /**
     * Shared by both requests: either failure sets it, and only a new incident load clears it.
     */
    private var error: Throwable? = null

    val items = MutableLiveData<List<Any>>()
    private var header: IncidentsHeader? = null

    val streets = ArrayList<Street>()
    val houses = ArrayList<House>()

    /**
     * Starts the header and first-page loads as soon as the view model is created.
     */
    init {
        refresh()
    }

    override fun onCleared() {
        loadHeaderDisposable?.dispose()
        loadItemsDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Requests the page after the last stored one, so with two pages stored the zero-based page 2
     * is requested; it does nothing without a city, while any request runs, or once a page came
     * back empty.
     */
    fun loadNextPage() {
        val city = serviceMaker.root.cities.city ?: return
        if (isLoading) return
        val lastPage = pages.lastOrNull()
        if (lastPage != null && lastPage.isEmpty()) {
            return
        }
        loadIncidents(city.extId, pages.size)
    }

    /**
     * Without a selected city nothing is requested, and the rows are rebuilt from the current
     * state.
     */
    fun refresh() {
        serviceMaker.root.cities.city?.let { city ->
            loadHeader(city.extId)
            loadIncidents(city.extId, 0)
        } ?: run {
            updateItems()
        }
    }

    fun notifyFiltersChanged() {
        val city = serviceMaker.root.cities.city ?: return
        loadIncidents(city.extId, page = 0)
    }

    /**
     * Cancels any running incident request first, so only the newest response reaches updatePage.
     */
    private fun loadIncidents(cityId: Long, page: Int) {
        loadItemsDisposable?.dispose()

        // Empty filters are passed as null instead of as empty lists.
        val streetIds = if (streets.isNotEmpty()) streets.map { it.extId } else null
        val houseIds = if (houses.isNotEmpty()) houses.map { it.id } else null

        error = null

        // The API page is one-based, so internal page 0 is sent as 1.
        serviceMaker.apiService.getModernIncidents(
            cityId, statusId, groupId, streetIds, houseIds, page + 1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SingleEntityResponseJson<ModernIncidentResponse>> {
                override fun onSubscribe(d: Disposable) {
                    loadItemsDisposable = d
                    updateItems()
                }
                override fun onComplete() {
                    loadItemsDisposable = null
                    updateItems()
                }
                // Rows are not rebuilt here; onComplete does that after the data is stored.
                override fun onNext(t: SingleEntityResponseJson<ModernIncidentResponse>) {
                    incidentsDate = Date()
                    // Only the first page sets the total, and later pages keep it.
                    if (page == 0) totalCount = t.entity.totalCount ?: 0
                    updatePage(t.entity.incidents ?: emptyList(), page)
                }
                override fun onError(e: Throwable) {
                    loadItemsDisposable = null
                    error = e
                    updateItems()
                }
            })
    }

    private fun updatePage(incidents: List<ModernIncident>, page: Int) {
        // Keeps the pages before the loaded one and drops everything after it
        val untouched = pages.size.coerceAtMost(page)
        // With three stored pages and page 0 loaded, untouched is 0 and only the new page remains;
        // with two stored and page 2 loaded, both are kept and the new page is appended.
        val newPages = (0 until untouched).map { pages[it] } + listOf(incidents)
        pages.clear()
        pages.addAll(newPages)
        this@IncidentsListViewModel.incidents.clear()
        this@IncidentsListViewModel.incidents.addAll(pages.flatten())
    }

    private fun loadHeader(cityId: Long) {
        loadHeaderDisposable?.dispose()

        serviceMaker.apiService.getIncidentsHeader(cityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SingleEntityResponseJson<IncidentsHeader>> {
                override fun onSubscribe(d: Disposable) {
                    loadHeaderDisposable = d
                    updateItems()
                }
                override fun onComplete() {
                    loadHeaderDisposable = null
                    updateItems()
                }
                override fun onNext(t: SingleEntityResponseJson<IncidentsHeader>) {
                    // The header is only stored here; onComplete rebuilds the rows.
                    header = t.entity
                }
                override fun onError(e: Throwable) {
                    loadHeaderDisposable = null
                    error = e
                    updateItems()
                }
            })
    }

    /**
     * Row order is header, error card, then either the empty placeholder or the incidents, with a
     * loading row last while any request runs.
     */
    private fun updateItems() {
        val result = mutableListOf<Any>()

        val header = this.header
        val error = this.error
        if (header != null) {
            val filters = hashMapOf<String, Any>()
            statusId?.let { filters["status_id"] = it }
            groupId?.let { filters["group_id"] = it }
            val address: List<Any> = streets + houses
            if (address.isNotEmpty()) filters["address"] = address
            // Writes the status into the stored header object before wrapping it.
            header.status = buildHeaderStatus()
            result += IncidentsHeaderItem(header, filters)
        }
        if (error != null) {
            result += MessageCardView.ErrorConfiguration(MessageCardView.Configuration(), error)
        }
        // The placeholder appears only when idle, with no incidents and no error.
        if (!isLoading && incidents.isEmpty() && error == null) {
            result += LayoutIdItem(R.layout.item_message_card_compact, MessageCardView.Configuration(
                ContextCompat.getDrawable(context, R.drawable.ic_looking_glass_accent_color_22dp),
                context.getString(R.string.empty_content_title),
                context.getString(R.string.empty_content_message)))
        } else {
            result.addAll(incidents)
        }
        if (isLoading) result += LoadingItem(-1, null)

        items.value = result
    }

    /**
     * With a response time and totalCount 5, this gives the formatted date followed by the count
     * text; without a positive count it gives fixed not-found text when idle, and null while
     * loading.
     */
    private fun buildHeaderStatus(): String? {
        incidentsDate.let { date ->
            if (date != null && totalCount > 0) {
                return DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE) + " проводится работ: $totalCount"
            }
        }
        if (!isLoading) {
            return "Ничего не найдено"
        }
        return null
    }

    /**
     * Houses are deduplicated by id, so adding a known house changes nothing.
     */
    fun addHouse(house: House) {
        if (houses.any { h -> h.id == house.id }) {
            return
        }
        houses.add(house)
        updateItems()
        notifyFiltersChanged()
    }

    /**
     * With a city selected, notifyFiltersChanged starts a first-page load whose onSubscribe
     * rebuilds the rows.
     */
    fun removeHouse(house: House) {
        val removedHouses: Boolean = houses.removeAll { h -> h.id == house.id }
        if (removedHouses) {
            notifyFiltersChanged()
        }
    }

    /**
     * Streets are deduplicated by extId; adding a known street only rebuilds the rows.
     */
    fun addStreet(street: Street) {
        if (streets.any { s -> s.extId == street.extId }) {
            updateItems()
            return
        }
        streets.add(street)
        updateItems()
        notifyFiltersChanged()
    }

    fun removeStreet(street: Street) {
        val removedStreets: Boolean = streets.removeAll { s -> s.extId == street.extId }
        if (removedStreets) {
            updateItems()
            notifyFiltersChanged()
        }
    }
}
