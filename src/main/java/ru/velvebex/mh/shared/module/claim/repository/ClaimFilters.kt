/*
 * Serializable lookup parameter for claims, with an optional filter string and home id that both
 * default to null.
 */
package ru.velvebex.mh.shared.module.claim.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class ClaimFilters(
    val filter: String? = null,
    val homeId: Long? = null
) : Parameter {
    /**
     * Named values for filter; since filter is a plain String, other values are not rejected here.
     */
    companion object {
        const val FILTER_ALL = "all"
        const val FILTER_ACTIVE = "active"
        const val FILTER_ARCHIVE = "archive"
    }
}
