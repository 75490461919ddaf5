/*
 * A serializable column holding an ordered list of child elements.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("@type")
@SerialName("main-column")
data class MainColumn(
    override val elements: List<Element>
) : ColumnElement
