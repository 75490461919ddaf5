/*
 * A sealed location type with an optional prefix, plus a fullName that joins the prefix and the
 * title.
 */
package ru.velvebex.mh.shared.module.city.data

import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

sealed interface Location : WithLongId, WithTitle {
    val prefix: String?

    override val title: String
}

val Location.fullName: String
    get() {
        // Copying to a local lets the nullable property be smart-cast after the blank check.
        val prefix = prefix
        return when {
            prefix.isNullOrBlank() -> title
            // A prefix that already ends with a dot gets only a space, so no double dot appears.
            prefix.endsWith('.') -> "$prefix $title"
            else -> "$prefix. $title"
        }
    }
