/*
 * Loads city programs through the remote list repository base and posts questions about a program.
 * A query with an "id" fetches one program, stores it in the cache and wraps it as a one-item list
 * response, so both paths return the same type. Any other query loads a page. A successful
 * question post announces a change through postItemsChanged.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.model

import androidx.collection.LruCache

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteListRepository
import ru.velvebex.mh.presentation.modules.support.model.Ticket

class CityProgramRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteListRepository<CityProgram>(client, preferences) {
    /**
     * Holds at most 64 programs by id; here it is filled only by single-program fetches.
     */
    val cache = LruCache<Long, CityProgram>(64)

    override fun onCreateObservable(query: Query): Observable<ListResponse<CityProgram>> {
        val id = query.long("id")
        // An "id" takes precedence over "page"; a page query requires "page", which is zero-based
        // here and sent one-based, so page 0 requests page 1.
        return when {
            id != null -> client.getCityProgram(token, id)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .map { it.entity.also { cache.put(it.id, it) } }
                .map { ListResponse(ListResponse.Response(1, 1, listOf(it))) }
            else -> client.getCityPrograms(token, query.requiredInt("page") + 1)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
        }
    }

    fun postQuestion(
        programId: Long,
        message: String,
        phone: String?,
        email: String?,
        files: List<Ticket.File>
    ): ObservableSource<out BaseResponseGson> {
        // Email and phone are added only when non-null, so absent values are left out of the body
        // rather than sent empty.
        val map = hashMapOf("text" to message)
        email?.let { map["email"] = it }
        phone?.let { map["phone"] = it }
        ApiService.addFilesToBody(files, map)
        // The change event carries the program id and the type "question_posted" and fires for
        // each response emitted.
        return client.postProgramQuestion(token, programId, map)
            .doOnNext { postItemsChanged(mapOf("id" to programId, "type" to "question_posted")) }
    }
}
