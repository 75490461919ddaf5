/*
 * Serializable push topic subscriptions, admin and uk, both off by default.
 */
package ru.velvebex.mh.shared.module.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class PushTopics(
    val admin: Boolean = false,
    val uk: Boolean = false,
)
