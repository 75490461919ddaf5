/*
 * Describes a filter: its type, the options it offers, the options chosen so far, and an optional
 * clear title.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

data class Filter(
    val id: String,
    val title: String,
    val type: Type,
    val options: List<Option>,
    val selected: List<Option>,
    val clearTitle: CharSequence? = null,
) {

    interface Option {
        val title: String
    }

    enum class Type {
        SELECTION,
        SELECTION_MULTIPLE,
        INSERTION,
    }
}
