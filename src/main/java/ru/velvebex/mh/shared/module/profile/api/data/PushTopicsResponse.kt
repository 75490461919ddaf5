/*
 * Serializable wrapper that carries one PushTopics value in its topics field.
 */
package ru.velvebex.mh.shared.module.profile.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.profile.data.PushTopics

@Serializable
data class PushTopicsResponse(
    val topics: PushTopics,
)
