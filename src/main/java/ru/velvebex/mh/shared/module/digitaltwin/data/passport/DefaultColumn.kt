/*
 * Serializable column element holding a list of child passport elements.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic JSON tags this type "default-column".
 */
@Serializable
@SerialName("default-column")
data class DefaultColumn(
    override val elements: List<Element>
) : ColumnElement
