/*
 * Holds an incident period's optional start and end; either may be null.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.Serializable

@Serializable
data class Period(val start: Long?, val end: Long?)
