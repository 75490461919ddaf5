/*
 * Serializable preference: a string id paired with an arbitrary JSON value, with a predefined id
 * constant.
 */
package ru.velvebex.mh.shared.module.profile.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.velvebex.mh.shared.data.WithStringId

@Serializable
data class Preference(
    override val id: String,
    val value: JsonElement,
) : WithStringId {
    companion object {
        /**
         * Preference id under which a default claim house id is stored.
         */
        const val DEFAULT_CLAIM_HOUSE_ID = "default_claim_house_id"
    }
}
