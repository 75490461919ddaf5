package ru.velvebex.mh.shared.module.constructionworks.ui

/**
 * One button of the menu bottom sheet; [onClick] runs after the sheet has closed.
 */
data class MenuButton(
    val title: String,
    val onClick: () -> Unit,
)
