/*
 * Serialisable repository Parameter that carries a single category URL string.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class CategoryUrl(
    val url: String
) : Parameter
