package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * The last row of the house info list.
 */
class Footer(val id: String) : BaseModel {
    override fun getDelegateId(): Long = ("footer" + id).hashCode().toLong()
}
