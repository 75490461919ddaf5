/*
 * Text element serialized under the "title" tag, carrying only its string value.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("title")
data class Title(
    override val value: String,
) : TextElement
