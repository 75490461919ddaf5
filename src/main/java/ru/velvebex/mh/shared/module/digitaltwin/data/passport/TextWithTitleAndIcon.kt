/*
 * Serializable text element, tagged "text" in polymorphic input, holding a value plus optional
 * title, icon and style.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only value is required, and every other property falls back to its default when absent.
 */
@Serializable
@SerialName("text")
class TextWithTitleAndIcon(
    override val value: String,
    val title: String? = null,
    val icon: String? = null,
    val showIcon: Boolean = false,
    override val style: Style? = null,
) : TextElement, Styled
