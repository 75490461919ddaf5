/*
 * Serializable query parameter holding a page slug for page-level map queries.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class PageUrl(
    val url: String
) : Parameter
