package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * An award of a house, a row of the house info list.
 */
class Award : BaseModel {
    override fun getDelegateId(): Long = hashCode().toLong()

    var name: String? = null

    var description: String? = null

    var image: String? = null
}
