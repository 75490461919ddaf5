/*
 * Wraps a raw GeoJSON string that the decode extensions parse into features.
 */
package ru.velvebex.mh.shared.module.core.data

import kotlinx.serialization.Serializable

@Serializable
data class GeoObject(
    val geoObject: String,
)
