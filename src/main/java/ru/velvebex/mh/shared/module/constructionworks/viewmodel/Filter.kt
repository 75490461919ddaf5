/*
 * Common shape of a filter: an identifying key and a display title.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

sealed interface Filter {
    val key: String
    val title: String
}
