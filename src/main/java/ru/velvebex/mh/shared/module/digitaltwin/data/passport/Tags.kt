/*
 * Defines a styled element that groups nested elements, serialized under the name "tags", with
 * filter and color flags.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only useRefForFilter and defaultColor have no default, so serialized input must supply both.
 */
@Serializable
@SerialName("tags")
data class Tags(
    val useRefForFilter: Boolean,
    val identity: String? = null,
    val defaultColor: Boolean,
    override val style: Style? = null,
    val tags: List<Element>? = null
) : Element, Styled
