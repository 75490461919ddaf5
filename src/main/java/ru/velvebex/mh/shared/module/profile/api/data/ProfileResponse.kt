/*
 * Serializable wrapper that carries one Profile in its profile field.
 */
package ru.velvebex.mh.shared.module.profile.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.profile.data.Profile

@Serializable
data class ProfileResponse(
    val profile: Profile
)
