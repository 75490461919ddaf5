/*
 * Parameter carrying one integer count, serialized polymorphically under the name "Count".
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("Count")
data class Count(val count: Int) : Parameter
