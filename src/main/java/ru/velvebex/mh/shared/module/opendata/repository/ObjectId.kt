package ru.velvebex.mh.shared.module.opendata.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

/**
 * Object ID query parameter.
 */
@Serializable
data class ObjectId(val objectId: Long) : Parameter
