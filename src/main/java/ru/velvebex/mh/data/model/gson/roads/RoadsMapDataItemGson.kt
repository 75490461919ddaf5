/*
 * Holds one roads map item whose geo object stays a raw optional string.
 */
package ru.velvebex.mh.data.model.gson.roads

class RoadsMapDataItemGson(
    val geoObject: String?
)
