package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * The gap after a section of the house info list; id tells the dividers apart.
 */
class Divider(val id: String) : BaseModel {
    override fun getDelegateId(): Long = ("divider" + id).hashCode().toLong()
}
