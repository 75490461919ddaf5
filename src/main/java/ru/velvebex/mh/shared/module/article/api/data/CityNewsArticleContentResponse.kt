/*
 * Holds one article's content with optional city details, decoded by kotlinx.serialization.
 */
package ru.velvebex.mh.shared.module.article.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent

@Serializable
data class CityNewsArticleContentResponse(
    val city: CityInfo? = null,
    val article: CityNewsArticleContent
) {

    /**
     * Defaults let a partial city object decode, giving id 0 and a null title.
     */
    @Serializable
    data class CityInfo(val id: Long = 0L, val title: String? = null)
}
