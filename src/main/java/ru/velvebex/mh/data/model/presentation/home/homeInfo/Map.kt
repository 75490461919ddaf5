package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * The map picture of a house with its address and coordinates (latitude, longitude).
 */
class Map : BaseModel {
    override fun getDelegateId(): Long = hashCode().toLong()

    var address: String? = null

    var image: String? = null

    var coords: List<Double>? = null
}
