package ru.velvebex.mh.shared.module.article.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as zero counts and false, so either count field alone is enough.
 */
@Serializable
data class LikeArticleResponse(
    @SerialName("isFavorite") var isFavorite: Boolean = false,
    @SerialName("favCnt") private val favCnt: Int = 0,
    @SerialName("favCount") private val favCount: Int = 0
) {
    // Uses whichever of the two count fields is larger.
    val favoriteCount: Int get() = maxOf(favCount, favCnt)
}
