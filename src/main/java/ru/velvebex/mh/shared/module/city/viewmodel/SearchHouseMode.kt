/*
 * Lists the four modes a SearchHouseViewModel is created with and keeps in mode.
 */
package ru.velvebex.mh.shared.module.city.viewmodel

enum class SearchHouseMode {
    PICK,
    SEARCH,
    ADD,
    ADDRESS,
}
