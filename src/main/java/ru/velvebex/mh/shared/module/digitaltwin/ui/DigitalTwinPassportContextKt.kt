/*
 * Holds the passport context as a composition local, null when no provider is set, and turns a
 * contact item into a link based on its type.
 */
@file:JvmName("DigitalTwinPassportContextKt")

package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.runtime.compositionLocalOf
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Contact

val LocalDigitalTwinPassportContext = compositionLocalOf<DigitalTwinPassportContext?> { null }

internal fun Contact.Item.getUrl(): String? = when (type) {
    "city-phone", "mobile-phone" -> "tel://${value.filter { it.isDigit() || it == '+' }}"
    "telegram", "vk" -> if (value.contains("://")) {
        value
    } else {
        val slug = value.trim('@', '#')
        if (type == "telegram") {
            "https://t.me/$slug"
        } else {
            "https://vk.com/$slug"
        }
    }

    "site-link" -> if (value.startsWith("http", ignoreCase = true)) {
        value
    } else {
        "https://$value"
    }

    "email" -> "mailto:$value"
    else -> null
}
