/*
 * Serializable house feed payload: only the house is required, so absent counters, incidents or
 * articles decode as null through their defaults.
 */
package ru.velvebex.mh.shared.module.house.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.article.data.CompanyArticle
import ru.velvebex.mh.shared.module.house.data.ShortHouse
import ru.velvebex.mh.shared.module.incident.data.FeedIncident

@Serializable
class HouseFeedResponse(
    val house: ShortHouse,
    val counters: Counters? = null,
    val incidents: List<FeedIncident>? = null,
    val articles: List<CompanyArticle>? = null
) {

    /**
     * Each count defaults to zero, so a counters object missing either field still decodes.
     */
    @Serializable
    data class Counters(
        val incidents: Int = 0,
        val news: Int = 0
    )

}
