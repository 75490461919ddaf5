/*
 * Asks the watcher to load its next page of locations.
 */
package ru.velvebex.mh.shared.module.city.ui

import kotlinx.coroutines.CoroutineScope
import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.PagingQueryWatcher

class LoadNextPage(private val watcher: IWatcher<out Location>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        (watcher as PagingQueryWatcher<*>).loadNextPage()
    }
}
