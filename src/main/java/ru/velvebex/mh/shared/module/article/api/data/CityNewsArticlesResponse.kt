/*
 * Deserializes a city news reply, exposing its articles as the shared item list beside the
 * optional city id and title.
 */
package ru.velvebex.mh.shared.module.article.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle

@Serializable
class CityNewsArticlesResponse(
        @SerialName("city") val city: CityInfo? = null,
        @SerialName("articles") val articles: List<CityNewsArticle>? = null
) : ItemsResponse<CityNewsArticle> {

    /**
     * A missing or null articles field yields an empty list, so items is never null.
     */
    override val items: List<CityNewsArticle> get() = articles ?: emptyList()

    @Serializable
    data class CityInfo(val id: Long, val title: String)
}
