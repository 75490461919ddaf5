/*
 * Describes a construction work record as shared data: an id, a number, optional text and
 * reference fields, an address, and start and end dates. The start and end date types are
 * serializable. Each exposes a display value that prefers the optional user-facing text over the
 * raw date string, and a colour fixed per type.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId

interface AbstractConstructionWork : WithStringId {
    val number: Long
    val description: String?
    val address: Address
    val dateStart: DateStart
    val dateEnd: DateEnd
    val statusId: String?
    val categoryId: String?
    val executorId: Long?
    val image: String?

    interface DateValue {
        // Display text for the date. The shown implementations return the user-facing text when it
        // is set, else the raw date.
        val value: String
        val color: Long
        val isHideFromUsers: Boolean
    }

    @Serializable
    data class Address(val name: String, val subtitle: String, val mode: String? = null)

    @Serializable
    data class DateStart(
        override val isHideFromUsers: Boolean,
        val dateStart: String,
        val dateStartForUser: String? = null
    ) : DateValue {
        // Fixed colour, not part of the data class components
        override val color: Long = 0xFFFF9F04

        /**
         * A null dateStartForUser falls back to dateStart; an empty string is non-null, so it is
         * returned as is.
         */
        override val value: String
            get() = dateStartForUser ?: dateStart
    }

    @Serializable
    data class DateEnd(
        override val isHideFromUsers: Boolean,
        val dateEnd: String,
        val dateEndForUser: String? = null
    ) : DateValue {
        // Fixed colour, not part of the data class components
        override val color: Long = 0xFF437CFF

        /**
         * Same fallback rule as the start date, using dateEndForUser and then dateEnd.
         */
        override val value: String
            get() = dateEndForUser ?: dateEnd
    }
}
