/*
 * Pairs loaded header data with the current selections, keyed by string.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

class IncidentsHeaderItem(
    val data: IncidentsHeader,
    val selection: Map<String, Any>,
)
