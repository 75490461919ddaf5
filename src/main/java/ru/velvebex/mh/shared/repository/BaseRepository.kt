package ru.velvebex.mh.shared.repository

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Repository base: keeps the event flow and passes every notified event on to it.
 */
abstract class BaseRepository<T> : Repository<T> {
    /**
     * No replay: an event reaches only the collectors present when it is sent. The buffer lets
     * notify return without waiting for slow collectors.
     */
    override val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    override suspend fun notify(event: Event) {
        events.emit(event)
    }
}
