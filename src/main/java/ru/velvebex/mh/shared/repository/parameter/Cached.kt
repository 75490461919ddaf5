/*
 * Stateless TransitiveParameter serialized under the name "Cached", so it carries no data beyond
 * its presence.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.repository.TransitiveParameter

@Serializable
@SerialName("Cached")
object Cached : TransitiveParameter
