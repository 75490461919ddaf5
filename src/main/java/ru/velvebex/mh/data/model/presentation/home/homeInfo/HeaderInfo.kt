package ru.velvebex.mh.data.model.presentation.home.homeInfo

import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * The title row of a section of the house info list.
 */
class HeaderInfo(val title: String) : BaseModel {
    override fun getDelegateId(): Long = title.hashCode().toLong()
}
