/*
 * Wraps a page count Int as an Attribute serialized under the name PageCount.
 */
package ru.velvebex.mh.shared.repository.attribute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute

@Serializable
@SerialName("PageCount")
data class PageCount(val pageCount: Int) : Attribute
