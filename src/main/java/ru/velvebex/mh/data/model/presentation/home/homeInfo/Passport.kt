package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * One line of a house passport; area marks values in square metres, unit names other units.
 */
class Passport : BaseModel {
    override fun getDelegateId(): Long = hashCode().toLong()

    var label: String? = null

    var value: String? = null

    var area: Boolean = false

    var unit: String? = null
}
