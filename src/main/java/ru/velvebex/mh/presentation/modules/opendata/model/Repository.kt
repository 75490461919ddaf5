/*
 * Contract for queryable data sources that publish change events.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface Repository<T>
{
    val events : PublishSubject<Event>

    fun query(query: Query): Single<List<T>>

    /**
     * Both overloads end in query(Query), so implementers override only that one. For example,
     * query("page" to 2) wraps the map {page=2} in a Query.
     */
    fun query(parameters: Map<String, Any?> = emptyMap()): Single<List<T>>
    {
        return query(Query(parameters))
    }

    fun query(vararg params: Pair<String,Any?>): Single<List<T>>
    {
        return query(mapOf(*params))
    }

    interface Event
    {
        val attributes : Map<String, Any?>?
    }

    class ItemsChanged(override val attributes: Map<String, Any?>? = null) : Event
}
