/*
 * A serializable passport table with an optional title and rows of any Element, so tables can nest
 * inside tables.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("table")
data class Table(val title: String?, val rows: List<Element>) : Element {
    /**
     * A text row carries its string value and an optional title of its own.
     */
    @Serializable
    @SerialName("text-row-element")
    data class TextRow(override val value: String, val title: String?) : TextElement
}
