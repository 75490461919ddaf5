/*
 * Holds serializable per-section notification counts, each defaulting to 0 when absent, and
 * exposes them through ItemsResponse as a list of named NotificationCounter entries built once
 * when the object is constructed.
 */
package ru.velvebex.mh.shared.module.constructionworks.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.core.data.NotificationCounter

@Serializable
data class NotificationCountersResponse(
    val feed: Int = 0,
    val house: Int = 0,
    val notices: Int = 0,
    val voting: Int = 0,
    val support: Int = 0,
    val requests: Int = 0,
) : ItemsResponse<NotificationCounter> {

    /**
     * The list is fixed at construction and puts requests before support, unlike the parameter
     * order.
     */
    override val items: List<NotificationCounter> = listOf(
        NotificationCounter("feed", feed),
        NotificationCounter("house", house),
        NotificationCounter("notices", notices),
        NotificationCounter("voting", voting),
        NotificationCounter("requests", requests),
        NotificationCounter("support", support),
    )
}
