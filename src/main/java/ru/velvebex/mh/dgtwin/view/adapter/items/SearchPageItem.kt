/*
 * Pairs a page identity with a styled title and subtitle.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

import androidx.compose.ui.text.AnnotatedString
import ru.velvebex.mh.dgtwin.model.Category

class SearchPageItem(
    val identity: Category.Page.Identity,
    val title: AnnotatedString,
    val subtitle: AnnotatedString,
)
