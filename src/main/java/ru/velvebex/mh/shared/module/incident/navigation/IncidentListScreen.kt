/*
 * Declares the incident list destination as a serializable LegacyScreen without arguments.
 */
package ru.velvebex.mh.shared.module.incident.navigation

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.module.core.navigation.LegacyScreen

@Serializable
class IncidentListScreen : LegacyScreen()
