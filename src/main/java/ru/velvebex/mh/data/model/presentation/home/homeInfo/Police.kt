package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * The district police officer of a house, a row of the house info list.
 */
class Police : BaseModel {
    override fun getDelegateId(): Long = hashCode().toLong()

    var name: String? = null

    var phone: String? = null

    var position: String? = null
}
