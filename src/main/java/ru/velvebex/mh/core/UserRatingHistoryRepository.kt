/*
 * Fetches the signed-in user's rating history list from the API, runs the request on the IO
 * scheduler, and passes the stream through throwErrorIfFailed so that a failed response reaches
 * subscribers as an error.
 */
package ru.velvebex.mh.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.rating.UserRatingHistoryItemGson
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class UserRatingHistoryRepository(
    val client: MhomeApiClient,
    val preferences: SharedPrefService,
) {
    fun query(): Observable<ListResponse<UserRatingHistoryItemGson>> {
        // The bearer token is read from preferences when query() is called, not when the
        // Observable is subscribed.
        return client.getUserRatingHistoryList(preferences.tokenBearer)
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
    }
}
