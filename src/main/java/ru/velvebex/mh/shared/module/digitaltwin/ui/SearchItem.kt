/*
 * Pairs a Category with a styled AnnotatedString title; open so subclasses can add fields.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.ui.text.AnnotatedString

import ru.velvebex.mh.shared.module.digitaltwin.data.Category

internal open class SearchItem(
    val category: Category,
    val title: AnnotatedString
)
