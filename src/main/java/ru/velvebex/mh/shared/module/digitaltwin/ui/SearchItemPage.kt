/*
 * Adds a Page to SearchItem, passing category and title unchanged to the base constructor.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.ui.text.AnnotatedString

import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.Page

internal class SearchItemPage(
    category: Category,
    title: AnnotatedString,
    val page: Page
) : SearchItem(category, title)
