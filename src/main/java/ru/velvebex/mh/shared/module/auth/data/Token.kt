/*
 * Wraps a single string so kotlinx.serialization encodes it with one value property.
 */
package ru.velvebex.mh.shared.module.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class Token (
    val value: String
)
