/*
 * Pairs the loaded pages with the query to load next, or null.
 */
package ru.velvebex.mh.shared.ui

import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.viewmodel.WatchState

class Pages<T>(
        val pages: List<WatchState<T>>,
        val next: List<Parameter>?
)
