/*
 * Serializable image element that holds its url in a Url value, with an optional style and
 * background flag.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@SerialName("image")
@Serializable
@JsonClassDiscriminator("@type")
data class Image(
    override val value: Url,
    override val style: Style? = null,
    val useWhiteBackground: Boolean? = null,
) : ValueElement<Image.Url>, Styled {
    /**
     * The value is encoded as an object with a url field, not as a bare string.
     */
    @Serializable
    data class Url(val url: String)
}
