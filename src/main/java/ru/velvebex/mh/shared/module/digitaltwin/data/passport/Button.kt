/*
 * Defines a serializable button element, encoded under the name "button" as an Element, with
 * optional size, title and action.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("button")
@JsonClassDiscriminator("@type")
data class Button(
    val size: String? = null,
    val title: String? = null,
    val action: Action?=null,
    ) : Element {

    @Serializable
    data class Action(
        @SerialName("@type") val type: String,
        val script: String? = null,
    ) { companion object {
        const val ACTION_OPEN_CARD = "open-card"
        const val ACTION_SCRIPT = "script"
    }}
}
