/*
 * Button element with an optional size, title and action. The Action type is read from the JSON
 * "@type" field and matches the script or open-card constants.
 */
package ru.velvebex.mh.dgtwin.model.passport

import com.google.gson.annotations.SerializedName

class Button(
    type: String,
    val size: String?,
    val title: String?,
    val action: Action?
) : Element(type) {

    class Action(@SerializedName("@type") val type: String, val script: String?) {
        companion object {
            const val ACTION_SCRIPT = "script"
            const val ACTION_OPEN_CARD = "open-card"
        }
    }
}
