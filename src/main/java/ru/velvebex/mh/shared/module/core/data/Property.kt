/*
 * Holds a titled name/value pair whose title is serialized under the key "name", and whose type is
 * a plain string that defaults to TYPE_TEXT.
 */
package ru.velvebex.mh.shared.module.core.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class Property(
    @SerialName("name") override val title: String,
    val value: String,
    val type: String = TYPE_TEXT
) : WithTitle {
    /**
     * These are the known values for type; nothing here checks that type is one of them.
     */
    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_URL = "url"
        const val TYPE_HTML = "html"
        const val TYPE_EMAIL = "email"
        const val TYPE_PHONE = "phone"
    }
}
