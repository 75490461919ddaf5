/*
 * Holds a single Long cardId, which kotlinx.serialization encodes as a one-key object.
 */
package ru.velvebex.mh.shared.module.house.api.data

import kotlinx.serialization.Serializable

@Serializable
data class HouseAddedResponse(
    val cardId: Long
)
