/*
 * Element that holds just the string read from the "@type" key, with no other content.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownElement(@SerialName("@type") val type: String) : Element
