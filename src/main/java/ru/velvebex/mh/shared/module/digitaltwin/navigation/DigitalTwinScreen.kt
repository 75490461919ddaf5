/*
 * Route type for the digital twin destination, built on LegacyScreen.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.core.navigation.LegacyScreen

/**
 * The annotation lets composable and toRoute use it as a route.
 */
@Serializable
class DigitalTwinScreen : LegacyScreen()
