/*
 * Pairs a pageCount integer with a list of Company entries, both encoded by kotlinx.serialization
 * under their property names.
 */
package ru.velvebex.mh.shared.module.house.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.house.data.Company

@Serializable
data class CompanyListResponse(
    val pageCount: Int,
    val companies: List<Company>
)
