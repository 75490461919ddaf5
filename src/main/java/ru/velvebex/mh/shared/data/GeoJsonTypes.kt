package ru.velvebex.mh.shared.data

/**
 * Id of a GeoJSON feature or of its group, as the map data gives it.
 */
typealias GeoJsonFeatureId = Long

/**
 * An ARGB colour packed in a Long, as [ColorAsStringSerializer] reads it.
 */
typealias Color = Long
