/*
 * Loads one incident from the server and turns it into a flat list of rows for a details screen.
 * configure or refresh calls loadData, which marks loading, publishes the current list, cancels
 * any earlier request and subscribes on the io scheduler with results delivered on the main
 * thread. Each handler stores the incident, author or error, clears loading and calls updateItems,
 * which posts a fresh list to items. showTargets is read both when a request is built and when the
 * list is built. toggleShowTargets flips it and then either reloads or only rebuilds.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.mapstruct.factory.Mappers
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.mapper.IncidentMapper
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson
import ru.velvebex.mh.data.model.gson.incident.IncidentResponseGson
import ru.velvebex.mh.data.model.gson.incident.IncidentStatusGson
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.view.CardTitleView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.ClaimMapView
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.incident.modern.view.ButtonsItemView

class IncidentDetailsViewModel(application: Application) : MyHouseViewModel(application) {

    /**
     * When true, the targets card is expanded and its rows are listed. Its negation is passed to
     * getIncident on every load.
     */
    private var showTargets: Boolean = false

    /**
     * Taken from the raw author map's "title" entry on each successful load, and null when that
     * entry is missing or not a string. A failed load leaves it unchanged.
     */
    private var author: String? = null

    /**
     * Holds only the latest request. It is disposed before each new load and in onCleared.
     */
    private var loadDisposable: Disposable? = null

    var incidentId: Long = 0
    /**
     * A failed load does not clear this, so the list keeps showing the last known data while error
     * is set.
     */
    var incident: Incident? = null
    var error: Throwable? = null

    /**
     * Set only by refresh. While it is true, updateItems leaves out the loading row.
     */
    var refreshing: Boolean = false

    var loading: Boolean = false
        /**
         * Clearing loading also clears refreshing, so the refresh flag never outlives the request
         * that set it.
         */
        private set(value) {
            field = value
            if (!value)
                refreshing = false
        }

    /**
     * Данные для отображения в списке.
     */
    val items: MutableLiveData<List<Any>> = MutableLiveData()


    /**
     * Shows the given incident at once, because loadData rebuilds the list before the request
     * returns. A null extId throws here.
     */
    fun configure(incident: Incident) {
        this.incidentId = incident.extId!!
        this.incident = incident
        this.loadData()
    }

    /**
     * With no incident stored yet, the first list holds only the loading row.
     */
    fun configure(incidentId: Long) {
        this.incidentId = incidentId
        this.loadData()
    }

    /**
     * Set before loadData so that the list built at the start of the request has no loading row.
     */
    fun refresh() {
        this.refreshing = true
        loadData()
    }

    private fun loadData() {
        this.loading = true

        updateItems()

        // Цели запрашиваются с сервера только когда список целей развернут
        loadDisposable?.dispose()
        // Disposing the previous subscription first means a late reply from an older request never
        // reaches these handlers.
        loadDisposable = root.client.getIncident(root.preferences.tokenBearer, incidentId, !showTargets)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ gson: IncidentResponseGson ->
                if (gson.isSuccess) {
                    this.error = null
                    val incidentGson: IncidentFullGson? = gson.incidentGson
                    // Read from the raw response before mapping, since the mapped Incident does
                    // not carry it.
                    this.author = (incidentGson?.author as? Map<*, *>)?.get("title") as? String
                    this.incident = Mappers.getMapper(IncidentMapper::class.java).transformGson(gson.incidentGson)
                } else {
                    // A reply that reports failure becomes an ApiError, and the previous incident
                    // and author are kept.
                    this.error = ApiError(gson.errorCode, gson.message)
                }
                // Loading is cleared before the rebuild so that the loading row disappears in the
                // same list.
                this.loading = false
                updateItems()
            }, { throwable ->
                this.error = throwable
                this.loading = false
                updateItems()
            })
    }

    /**
     * Rebuilds the whole list on each call, in this order: loading row, incident, period, houses,
     * the history card, the extra-info card, the optional map card, the targets card and the
     * buttons footer. With no incident, the result is at most the loading row.
     */
    fun updateItems() {
        val items: ArrayList<Any> = ArrayList()
        val incident = this.incident
        getApplication<Application>().let { context ->
            if (this.loading && !this.refreshing) {
                items.add(LoadingItem(-1, null))
            }

            if (incident != null) {
                items.add(incident)
                // twoLine is true, so a period with both start and end dates gives two text lines.
                incident.period?.getPeriodString(context, true)?.let { periodString ->
                    val span = SpannableString(periodString)
                    // The span covers the whole text and enlarges it by 1.28 times.
                    span.setSpan(
                        RelativeSizeSpan(1.28F),
                        0,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The calendar action key is attached only while the incident is in progress.
                    // The row carries title, text and key as a Triple.
                    val actionKey = if (incident.status.type == IncidentStatusGson.IncidentStatusType.INPROGRESS) addToCalendar else null
                    items.add(
                        LayoutIdItem(
                            R.layout.item_incident_details_property,
                            Triple(
                                context.getString(R.string.fragment_incident_execution_time),
                                span, actionKey
                            )
                        )
                    )
                }
                // An empty or null list skips the row. For example, ["A", "B"] becomes "A; B".
                incident.affectedHouses?.takeIf { it.isNotEmpty() }?.let { houses ->
                    val housesString = houses.joinToString("; ")
                    items.add(
                        LayoutIdItem(
                            R.layout.item_incident_details_property,
                            context.getString(R.string.fragment_maintab_block_homes_title) to housesString
                        )
                    )
                }
                val historyTitleContent = CardTitleView.Content(
                    1,
                    title = context.getString(R.string.my_claims_history_update_title),
                    actionIcon = null
                )
                items.add(LayoutIdItem(R.layout.item_claim_details_card_title, historyTitleContent))
                // Update objects are added as rows in their own right.
                incident.updates?.let { items.addAll(it) }
                items.add(LayoutIdItem(R.layout.item_claim_details_update, incident))
                items.add(LayoutIdItem(R.layout.item_claim_details_card_footer, null))
                val extraInfoTitle = CardTitleView.Content(
                    5,
                    title = "Дополнительная информация:",
                    actionIcon = null
                )
                items.add(LayoutIdItem(R.layout.item_claim_details_card_title, extraInfoTitle))
                author?.let {
                    items.add(
                        LayoutIdItem(
                            R.layout.item_incident_details_property_light,
                            "Создано:" to it
                        )
                    )
                }
                incident.contractors?.let { items.addAll(it) }
                items.add(LayoutIdItem(R.layout.item_claim_details_card_footer, null))
                incident.staticMap?.let {
                    val mapLabel = "Местоположение"
                    items.add(
                        LayoutIdItem(
                            R.layout.item_claim_details_card_title,
                            CardTitleView.Content(
                                3,
                                title = mapLabel,
                                actionIcon = null
                            )
                        )
                    )
                    val mapItem =
                        LayoutIdItem(R.layout.item_claim_details_map, ClaimMapView.Content(null, it, 0.0F))
                    items.add(mapItem)
                }
                // The arrow points up when the card is expanded and down when it is collapsed.
                val iconId =
                    if (showTargets) R.drawable.ic_arrow_up_gray_24dp else R.drawable.ic_arrow_down_gray_24dp
                val arrowImage: Drawable? =
                    ContextCompat.getDrawable(context, iconId)
                val hint = context.getString(R.string.fragment_incident_targets_hint)
                val targetsItem = LayoutIdItem(
                    R.layout.item_claim_details_card_title, CardTitleView.Content(
                        4,
                        title = hint,
                        actionIcon = arrowImage,
                        clickable = true
                    )
                )
                items.add(targetsItem)
                // The title and footer of the targets card always appear. Target rows appear only
                // when the card is expanded and the list is non-empty.
                if (showTargets) {
                    val targets = incident.targets
                    if (!targets.isNullOrEmpty())
                        items.addAll(targets)
                }
                items.add(LayoutIdItem(R.layout.item_claim_details_card_footer, null))
                items.add(
                    LayoutIdItem(
                        R.layout.item_incident_details_footer,
                        ButtonsItemView.Content(
                            1,
                            "В начало оповещения",
                            null
                        )
                    )
                )
            }
        }

        // postValue can be called from any thread. If several calls come close together, observers
        // may only see the last list.
        this.items.postValue(items)
    }

    override fun onCleared() {
        // Stops a pending request so its handlers do not run after the view model is cleared.
        loadDisposable?.dispose()
        super.onCleared()
    }

    fun toggleShowTargets() {
        showTargets = !showTargets
        // A reload happens only when expanding and targets were never received. An empty list
        // counts as received, so collapsing or re-expanding only rebuilds.
        if (showTargets && incident?.targets == null) {
            loadData()
        } else {
            updateItems()
        }
    }

    companion object {
        /**
         * Action key set on the period row for incidents in progress.
         */
        const val addToCalendar = "add_to_calendar"
        // Создаем расширение через companion object
        fun Incident.Period.getPeriodString(context: Context, twoLine: Boolean = false): String {
            val sb = StringBuilder()

            if (start != null) {
                sb.append(
                    context.getString(
                        R.string.fragment_incident_starting_at_date,
                        DateTimeUtils.getFullMonthYearVar(start)
                    )
                )
            }

            // A separator is added only after start text, so a period with no start gets no
            // leading newline or space.
            if (sb.isNotEmpty()) {
                if (twoLine)
                    sb.append('\n')
                else sb.append(' ')
            }

            if (end != null) {
                sb.append(
                    context.getString(
                        R.string.fragment_incident_finishing_at_date,
                        DateTimeUtils.getFullMonthYearVar(end)
                    )
                )
            } else {
                // With no end date, the closing text says the period lasts until completion, so
                // the result is never empty.
                sb.append(context.getString(R.string.fragment_incident_finishing_after_complete))
            }

            return sb.toString()
        }
    }
}
