/*
 * Serializable query parameter wrapping a filters JSON string for page-level passport geo-object
 * requests.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class PassportFilters(
    val filtersJson: String
) : Parameter
