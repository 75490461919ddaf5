/*
 * Marks a house's whole feed as read through the API, using the stored bearer token. The request
 * is subscribed on the IO scheduler. After each response, the current time in milliseconds is
 * pushed to incidentsChanged for listeners to react to.
 */
package ru.velvebex.mh.presentation.modules.incident.modern

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.domain.services.SharedPrefService

class IncidentManager(
        val client: MhomeApiClient,
        val preferences: SharedPrefService
) {
    /**
     * A PublishSubject holds no value, so only subscribers present at the time of a response see
     * it.
     */
    val incidentsChanged = PublishSubject.create<Long>()

    fun markAllFeedAsRead(houseId: Long): Observable<BaseResponseGson> =
            client.markAllAsRead(preferences.tokenBearer, houseId)
                    .subscribeOn(Schedulers.io())
                    .doOnNext { incidentsChanged.onNext(System.currentTimeMillis()) }
}
