/*
 * Decodes a category list response, binding the JSON key "categories" to the items property that
 * ItemsResponse requires.
 */
package ru.velvebex.mh.shared.module.article.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle

@Serializable
data class CityNewsArticleCategoriesResponse(
    @SerialName("categories")
    override val items: List<CityNewsArticle.Category>
) : ItemsResponse<CityNewsArticle.Category>
