/*
 * Collects features from GeoJSON objects by appending them to the caller's list.
 */
package ru.velvebex.mh.shared.data

import ru.velvebex.mh.shared.data.GeoJsonObject.Feature
import ru.velvebex.mh.shared.data.GeoJsonObject.FeatureCollection

fun List<GeoJsonObject>.getAllFeatures(output: MutableList<Feature>) {
    this.forEach {
        // Flattens only one level and skips other object types.
        when (it) {
            is FeatureCollection -> output.addAll(it.features)
            is Feature -> output.add(it)
            else -> {}
        }
    }
}
