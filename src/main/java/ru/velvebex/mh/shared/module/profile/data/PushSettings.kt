/*
 * Serializable push notification flags for sound, vibration and enabling, all off by default.
 */
package ru.velvebex.mh.shared.module.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class PushSettings(
    val sound: Boolean = false,
    val vibration: Boolean = false,
    val enabled: Boolean = false,
)
