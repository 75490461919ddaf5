/*
 * Extension that returns a new IncidentApi implementation bound to the receiver Ktorfit.
 */
package ru.velvebex.mh.shared.module.incident.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createIncidentApi(): IncidentApi = _IncidentApiImpl(this)
