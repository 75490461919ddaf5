/*
 * Serializable module settings that carry an optional feed type, plus two string constants for the
 * known feed values.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.Serializable

@Serializable
data class AdministrationArticleModuleConfig(
    val feedType: String? = null,
) {
    companion object {
        const val GENERAL_FEED: String = "general-feed"
        const val ACTUAL_ARCHIVE_FEED: String = "actual-archive-feed"
    }
}
