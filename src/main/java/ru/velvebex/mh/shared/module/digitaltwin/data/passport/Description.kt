/*
 * Serializable text element carrying one string value for a passport.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic JSON tags this type "description".
 */
@Serializable
@SerialName("description")
data class Description(
    override val value: String
) : TextElement
