/*
 * Base for repositories whose endpoint returns a paged list response. Subclasses build the request
 * Observable; query runs it through sanitize and turns the response body into a list with its
 * total.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import io.reactivex.Observable
import io.reactivex.Single
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService

abstract class RemoteListRepository<T> (
    client: MhomeApiClient,
    preferences: SharedPrefService
)
    : RemoteRepository<T>(client, preferences)
{

    override fun query(query: Query): Single<List<T>>
    {
        return onCreateObservable(query)
            .sanitize()
            .map { response ->
                response.response?.let { ItemsList(it.list, it.total) } ?: emptyList()
            }
    }

    abstract fun onCreateObservable(query: Query) : Observable<ListResponse<T>>

    companion object
    {
        const val PARAMETER_PAGE        = "page"
    }
}
