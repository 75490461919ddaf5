package ru.velvebex.mh.shared.module.opendata.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

/**
 * Category ID query parameter.
 */
@Serializable
data class CategoryId(val categoryId: Long) : Parameter
