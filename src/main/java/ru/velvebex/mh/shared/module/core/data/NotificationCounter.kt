/*
 * Models a serializable notification counter, an integer value keyed by a string id, and names the
 * known counter ids as constants. The extension property below maps a city module kind to the id
 * of the counter that tracks it.
 */
package ru.velvebex.mh.shared.module.core.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.module.city.data.CityConfig

@Serializable
data class NotificationCounter(override val id: String, val value: Int) : WithStringId {
    companion object {
        const val ID_FEED = "feed"
        const val ID_VOTING = "voting"
        const val ID_HOUSE = "house"
        const val ID_REQUESTS = "requests"
        const val ID_NOTICES = "notices"
        const val ID_SUPPORT = "support"
    }
}

/**
 * Returns null for every kind not listed, so such modules have no counter; for example MAIN
 * resolves to "house". ID_SUPPORT is not produced by this mapping.
 */
val CityConfig.Module.Kind.counterId: String?
    get() = when (this) {
        CityConfig.Module.Kind.MAIN -> NotificationCounter.ID_HOUSE
        CityConfig.Module.Kind.CLAIMS -> NotificationCounter.ID_REQUESTS
        CityConfig.Module.Kind.VOTING -> NotificationCounter.ID_VOTING
        CityConfig.Module.Kind.ADMINISTRATION_ARTICLE -> NotificationCounter.ID_NOTICES
        CityConfig.Module.Kind.INCIDENT -> NotificationCounter.ID_FEED
        else -> null
    }
