/*
 * Pairs a category url name with its styled display text.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

import androidx.compose.ui.text.AnnotatedString

class SearchCategoryItem(
    val categoryUrlName: String,
    val text: AnnotatedString
)
