/*
 * Serializable response body whose quick actions are read from and written to the JSON key
 * "slides".
 */
package ru.velvebex.mh.shared.module.digitaltwin.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.digitaltwin.data.QuickAction

@Serializable
data class QuickActionsResponse(
    val slides: List<QuickAction>,
)
