/*
 * Serializable list filter: type holds one of the companion constants for current or archived
 * works, and each id list defaults to null.
 */
package ru.velvebex.mh.shared.module.constructionworks.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class ConstructionWorksFilters(
    val type: String,
    val statusIds: List<String>? = null,
    val categoryIds: List<String>? = null,
    val executorIds: List<String>? = null
) : Parameter {

    companion object {
        const val TYPE_ACTIVE = "active"
        const val TYPE_ARCHIVE = "archive"
    }
}
