/*
 * Styled element whose value is a list of contact items, with an optional title and a showIcons
 * flag that defaults to false.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Contact(
    type: String,
    value: List<Item>,
    val title: String?,
    override val style: Style?,
    val showIcons: Boolean = false
) : ValueElement<List<Contact.Item>>(type, value), Styled {

    data class Item(
        val type: String,
        val value: String,
        val description: String?
    ) {
        /**
         * Known item type strings. Because type is a plain String, values outside these constants
         * can still be stored.
         */
        companion object {
            const val TYPE_CITY_PHONE = "city-phone"
            const val TYPE_MOBILE_PHONE = "mobile-phone"
            const val TYPE_EMAIL = "email"
            const val TYPE_VK = "vk"
            const val TYPE_TELEGRAM = "telegram"
            const val TYPE_SITE_LINK = "site-link"
        }
    }


}
