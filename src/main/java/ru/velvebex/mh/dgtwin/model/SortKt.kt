/*
 * Returns a new list of pages or passports ordered by the given SortOrder. A null order falls
 * through to else and keeps the collection's iteration order.
 */
package ru.velvebex.mh.dgtwin.model

import ru.velvebex.mh.dgtwin.model.passport.Passport

fun Collection<Category.Page>.pagesSortedByOrder(sortBy: SortOrder?): List<Category.Page> {
    return when (sortBy) {
        SortOrder.Ascending -> sortedBy { it.sort }
        SortOrder.Descending -> sortedByDescending { it.sort }
        SortOrder.AscendingName -> sortedBy { it.name?.name ?: "" }
        SortOrder.DescendingName -> sortedByDescending { it.name?.name ?: "" }
        else -> toList()
    }
}

fun Collection<Passport>.passportsSortedByOrder(sortOrder: SortOrder?): List<Passport> {
    return when (sortOrder) {
        SortOrder.Ascending -> toList()
        // Passports are never compared for Ascending or Descending: their incoming order is kept
        // or reversed.
        SortOrder.Descending -> toList().reversed()
        SortOrder.AscendingName -> sortedBy { it.title }
        SortOrder.DescendingName -> sortedByDescending { it.title }
        else -> toList()
    }
}
