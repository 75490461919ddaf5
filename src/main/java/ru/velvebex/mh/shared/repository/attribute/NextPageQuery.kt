/*
 * Carries a list of Parameter values as a serializable Attribute.
 */
package ru.velvebex.mh.shared.repository.attribute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute
import ru.velvebex.mh.shared.repository.Parameter

/**
 * The serial name is fixed to the simple class name, so moving the package leaves it unchanged.
 */
@Serializable
@SerialName("NextPageQuery")
data class NextPageQuery(val query: List<Parameter>) : Attribute
