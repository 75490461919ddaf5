/*
 * Wraps a notification count as a serializable Attribute; any Int is accepted, including zero or
 * negatives.
 */
package ru.velvebex.mh.shared.repository.attribute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute

@Serializable
@SerialName("NotificationCount")
data class NotificationCount(val count: Int) : Attribute
