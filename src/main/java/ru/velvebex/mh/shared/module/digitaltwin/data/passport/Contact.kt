/*
 * Serializable contact block with "contact" as its polymorphic name under the "@type" key; it
 * holds an ordered list of typed entries, an optional title and style, and an icon flag that
 * defaults to false.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Блок с контактами. title — заголовок.
 */
@Serializable
@SerialName("contact")
@JsonClassDiscriminator("@type")
data class Contact(
    override val value: List<Contact.Item>,
    val title: String? = null,
    override val style: Style? = null,
    val showIcons: Boolean = false,
) : ValueElement<List<Contact.Item>>, Styled {
    /**
     * The description field has no default, so callers must pass it explicitly, even as null.
     */
    @Serializable
    data class Item(
        val type: String,
        val value: String,
        val description: String?
    ) {
        /**
         * These are known values for Item.type; type is a plain String, so other values are not
         * rejected here.
         */
        companion object {
            const val TYPE_EMAIL = "email"
            const val TYPE_CITY_PHONE = "city-phone"
            const val TYPE_MOBILE_PHONE = "mobile-phone"
            const val TYPE_TELEGRAM = "telegram"
            const val TYPE_VK = "vk"
            const val TYPE_SITE_LINK = "site-link"
        }
    }
}
