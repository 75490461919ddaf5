/*
 * Serializable repository parameter that identifies a company by its string identifier.
 */
package ru.velvebex.mh.shared.module.house.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class CompanyId(val companyId: String) : Parameter
