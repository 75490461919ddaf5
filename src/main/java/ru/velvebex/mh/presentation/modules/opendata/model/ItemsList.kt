/*
 * Copies the given items, treating null as empty, and carries a totalCount.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

class ItemsList<T>(items: Collection<T>?, val totalCount: Int) : ArrayList<T>(items ?: emptyList())
