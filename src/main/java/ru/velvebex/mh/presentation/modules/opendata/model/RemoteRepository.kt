/*
 * Base for network repositories that holds the API client, the stored preferences and a shared
 * event stream.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import io.reactivex.subjects.PublishSubject
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService

abstract class RemoteRepository<T> (
        val client: MhomeApiClient,
        val preferences: SharedPrefService
)
    : Repository<T>
{
    override val events : PublishSubject<Repository.Event>  = PublishSubject.create()

    /**
     * Read from preferences on every access, so it tracks login changes.
     */
    val token : String? get() = preferences.getTokenBearer()

    fun postEvent(event: Repository.Event)
    {
        events.onNext(event)
    }

    /**
     * Subscribers to events receive these attributes with the change notice.
     */
    fun postItemsChanged(attributes: Map<String, Any?>)
    {
        postEvent(Repository.ItemsChanged(attributes))
    }
}
