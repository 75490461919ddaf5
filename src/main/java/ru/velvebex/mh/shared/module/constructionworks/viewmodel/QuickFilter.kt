/*
 * Holds one quick filter's display data, a weight, and string-keyed filter selections.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import ru.velvebex.mh.shared.data.WithId

data class QuickFilter(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val weight: Int,
    val filters: Map<String, List<WithId>>,
)
