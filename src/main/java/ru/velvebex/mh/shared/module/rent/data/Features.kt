/*
 * Serializable rent features block: a main title and description, an options heading and an
 * optional list of titled options.
 */
package ru.velvebex.mh.shared.module.rent.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class Features(
    val mainTitle: String? = null,
    val mainDescription: String? = null,
    val optionsTitle: String? = null,
    val options: List<Option>? = null
) {
    /**
     * Every field defaults to null, so absent keys still decode; title also satisfies WithTitle.
     */
    @Serializable
    data class Option(
        override val title: String? = null,
        val icon: String? = null,
        val text: String? = null
    ): WithTitle    
}
