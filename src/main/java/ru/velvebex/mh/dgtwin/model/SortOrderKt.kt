/*
 * Maps each SortOrder to a fixed Russian display title. The exhaustive when needs a branch for any
 * new constant.
 */
package ru.velvebex.mh.dgtwin.model

import android.content.Context

fun SortOrder.localizedTitle(context: Context): String {
    return when (this) {
        SortOrder.Ascending -> "По возрастанию"
        SortOrder.Descending -> "По убыванию"
        SortOrder.AscendingName -> "По названию (А-Я)"
        SortOrder.DescendingName -> "По названию (Я-А)"
    }
}
