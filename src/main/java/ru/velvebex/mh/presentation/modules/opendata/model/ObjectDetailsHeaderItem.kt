/*
 * Bundles a category object with its active tab and rating count.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

data class ObjectDetailsHeaderItem(
    val categoryObject: CategoryObject,
    val activeTab: Int,
    val ratingCount: Int
)
