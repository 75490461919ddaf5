/*
 * Serializable wrapper that carries one PushSettings value in its settings field.
 */
package ru.velvebex.mh.shared.module.profile.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.profile.data.PushSettings

@Serializable
data class PushSettingsResponse(
    val settings: PushSettings,
)
