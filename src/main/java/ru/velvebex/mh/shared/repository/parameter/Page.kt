/*
 * Serializable repository parameter carrying one page number, encoded under the serial name Page.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("Page")
data class Page(
    val page: Int
) : Parameter
