/*
 * Parameter carrying one Long date value, serialized polymorphically under the name "FromDate".
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("FromDate")
data class FromDate(val date: Long) : Parameter
