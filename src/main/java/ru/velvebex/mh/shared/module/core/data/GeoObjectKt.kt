/*
 * Parses the GeoJSON strings in GeoObject values into one flat list of features. Each object's
 * decode appends to a shared output list. The list extensions reuse one Json that ignores unknown
 * keys, and decodeWithId afterwards tags each feature that was just appended.
 */
@file:JvmName("GeoObjectKt")

package ru.velvebex.mh.shared.module.core.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.velvebex.mh.shared.data.GeoJsonObject

fun GeoObject.decode(json: Json, output: MutableCollection<GeoJsonObject.Feature>) {
    // A Feature adds one entry, a FeatureCollection adds all its features, and any other GeoJSON
    // type adds nothing.
    json.decodeFromString(GeoJsonObject.serializer(), geoObject).let { obj ->
        when (obj) {
            is GeoJsonObject.Feature -> output.add(obj)
            is GeoJsonObject.FeatureCollection -> output.addAll(obj.features)
            else -> Unit
        }
    }
}

// Decodes each object and adds its id to the properties of every feature it yields.
fun List<Pair<Long, GeoObject>>.decodeWithId(): List<GeoJsonObject.Feature> {
    val json = Json { ignoreUnknownKeys = true }
    val result = mutableListOf<GeoJsonObject.Feature>()
    forEach { (id, geo) ->
        val idElement = JsonPrimitive(id)
        // This item's features occupy the range from initial to the new size; initial 3 plus two
        // features gives indexes 3 and 4.
        val initial = result.size
        geo.decode(json, result)
        val count = result.size - initial
        if (count > 0) {
            for (idx in 0 until count) {
                val targetIdx = initial + idx
                // Replaces the feature with a copy whose properties gain the id, overwriting any
                // existing id key.
                result[targetIdx] = result[targetIdx].let { obj ->
                    obj.copy(
                        properties = JsonObject(
                            obj.properties?.toMap().orEmpty()
                                    + ("id" to idElement)
                        )
                    )
                }
            }
        }
    }
    return result
}

fun List<GeoObject>.decode(): List<GeoJsonObject.Feature> {
    val json = Json { ignoreUnknownKeys = true }
    val result = mutableListOf<GeoJsonObject.Feature>()
    forEach { it.decode(json, result) }
    return result
}
