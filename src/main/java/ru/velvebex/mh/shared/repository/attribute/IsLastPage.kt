/*
 * Wraps a last-page Boolean as a serializable Attribute.
 */
package ru.velvebex.mh.shared.repository.attribute

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute

@Serializable
data class IsLastPage(val isLastPage: Boolean) : Attribute
