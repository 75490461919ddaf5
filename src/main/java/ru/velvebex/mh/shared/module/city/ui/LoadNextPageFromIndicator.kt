/*
 * Asks a watcher of any element type to load its next page.
 */
package ru.velvebex.mh.shared.module.city.ui

import kotlinx.coroutines.CoroutineScope
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.PagingQueryWatcher

class LoadNextPageFromIndicator(private val watcher: IWatcher<*>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        (watcher as PagingQueryWatcher<*>).loadNextPage()
    }
}
