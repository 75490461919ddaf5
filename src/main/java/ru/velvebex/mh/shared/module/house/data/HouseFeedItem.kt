/*
 * A contract for house feed entries that carry a long id, creation and update values and an unread
 * flag.
 */
package ru.velvebex.mh.shared.module.house.data

import ru.velvebex.mh.shared.data.WithLongId

interface HouseFeedItem : WithLongId {
    val created: Long
    val updated: Long
    val unread: Boolean
}
