/*
 * Immutable value whose equality and copy cover its id, title and drawable.
 */
package ru.velvebex.mh.shared.module.article.ui

import org.jetbrains.compose.resources.DrawableResource

internal data class AdministrationArticleTab(
    val id: String,
    val title: String,
    val image: DrawableResource,
)
