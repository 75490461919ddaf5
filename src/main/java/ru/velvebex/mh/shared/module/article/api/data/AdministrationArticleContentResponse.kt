/*
 * Decodes the body of a single administration article response; the article is required, while the
 * administration block is optional.
 */
package ru.velvebex.mh.shared.module.article.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent

@Serializable
data class AdministrationArticleContentResponse(
    val administration: Administration? = null,
    val article: AdministrationArticleContent
) {

    @Serializable
    data class Administration(
        val id: Long = 0,
        val title: String? = null,
        val avatar: String? = null
    )
}
