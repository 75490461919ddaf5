package ru.velvebex.mh.shared.repository.attribute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute

@SerialName("UnreadItemsCount")
@Serializable
data class UnreadItemsCount(
    val unreadCount: Int,
) : Attribute
