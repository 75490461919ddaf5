/*
 * Lists the states a construction works bottom sheet can show.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

internal enum class BottomSheetContent { LOADING, MAIN, FILTERS, SELECTION }
