package ru.velvebex.mh.shared.module.profile.navigation

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.core.navigation.LegacyScreen

/**
 * The app's own account deletion, confirmed by a code, which LegacyAdapter provides.
 */
@Serializable
class DeleteProfileScreen : LegacyScreen()
