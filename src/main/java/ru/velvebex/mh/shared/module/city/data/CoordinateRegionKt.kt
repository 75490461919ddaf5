/*
 * Tests whether a point lies strictly inside a region, so a point on an edge counts as outside.
 */
@file:JvmName("CoordinateRegionKt")

package ru.velvebex.mh.shared.module.city.data

fun CoordinateRegion.isPointInside(latitude: Double, longitude: Double): Boolean {
  return latitude < top && latitude > bottom && longitude < right && longitude > left
}
