package ru.velvebex.mh.shared.repository.attribute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute

@SerialName("TotalItemsCount")
@Serializable
data class TotalItemsCount(
    val itemsCount: Int,
) : Attribute
