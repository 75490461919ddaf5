/*
 * Wraps one CompanyDetails value under the key company, so kotlinx.serialization encodes and
 * decodes it as a nested object.
 */
package ru.velvebex.mh.shared.module.house.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.house.data.CompanyDetails

@Serializable
data class CompanyDetailsResponse(
    val company: CompanyDetails
)
