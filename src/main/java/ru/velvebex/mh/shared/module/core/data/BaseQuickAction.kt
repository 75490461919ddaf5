/*
 * Describes a quick action's display and link data as read-only properties for implementers.
 */
package ru.velvebex.mh.shared.module.core.data

interface BaseQuickAction {
    val title: String?
    val url: String?
    val isExternalUrl: Boolean
    val sort: Int
    val image: AttachmentFile?
    val lottie: String?
}
