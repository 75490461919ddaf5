/*
 * Describes one passport column: its child elements, an optional style and an optional image,
 * serialized under the "column" type tag.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Style and image default to null, so JSON may omit them.
 */
@Serializable
@SerialName("column")
@JsonClassDiscriminator("@type")
data class Column(
    override val elements: List<Element>,
    override val style: Style? = null,
    val image: Image? = null,
) : ColumnElement, Styled
