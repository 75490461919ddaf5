package ru.velvebex.mh.shared.module.core.data

/**
 * A tab of a tab row: the id keys counters and state, the title is shown.
 */
data class TabItem(
    val id: String,
    val title: String,
)
