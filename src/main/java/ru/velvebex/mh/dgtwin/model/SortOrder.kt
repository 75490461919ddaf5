/*
 * Lists the sort choices: by value or by name, each ascending or descending.
 */
package ru.velvebex.mh.dgtwin.model

enum class SortOrder {
    Ascending,
    Descending,
    AscendingName,
    DescendingName
}
