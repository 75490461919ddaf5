/*
 * Loads the user rating list from the API with the stored bearer token and numbers each entry with
 * its place. It runs the request on the IO scheduler and turns failed responses into errors
 * through throwErrorIfFailed.
 */
package ru.velvebex.mh.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.rating.UserRatingGson
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class UserRatingRepository(
    val client: MhomeApiClient,
    val preferences: SharedPrefService,
) {
    fun query(): Observable<ListResponse<UserRatingGson>> {
        // Places are 1-based list positions, so the first item gets place 1 and the fifth gets 5;
        // a null response or list leaves nothing numbered.
        return client.getUserRatingList(preferences.tokenBearer)
            .doOnNext { listResponse ->
                listResponse.response?.list?.forEachIndexed { index, userRatingGson ->
                    userRatingGson.place = index + 1
                }
            }
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
    }
}
