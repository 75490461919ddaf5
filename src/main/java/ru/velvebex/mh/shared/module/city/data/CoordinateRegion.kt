/*
 * Serializable rectangle given by four double edges: left, top, right and bottom.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateRegion(
  val left: Double,
  val top: Double,
  val right: Double,
  val bottom: Double
)
