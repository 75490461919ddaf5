/*
 * Exposes the PassportRepository sort parameter string for each SortOrder, the same mapping the
 * repository uses privately. For example, Descending gives "sort=desc".
 */
@file:JvmName("PassportRepositoryKt")

package ru.velvebex.mh.dgtwin.model.repository

import ru.velvebex.mh.dgtwin.model.SortOrder

val SortOrder.parameterName: String
    get() = when (this) {
        SortOrder.Ascending ->
            PassportRepository.SORT_BY_ASC
        SortOrder.Descending ->
            PassportRepository.SORT_BY_DESC
        SortOrder.AscendingName ->
            PassportRepository.SORT_BY_NAME_ASC
        SortOrder.DescendingName ->
            PassportRepository.SORT_BY_NAME_DESC
    }
