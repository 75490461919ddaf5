/*
 * Collects search strings from a flow and hands each one to the watcher as a Search parameter.
 */
package ru.velvebex.mh.shared.module.city.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.module.city.repository.parameter.Search
import ru.velvebex.mh.shared.viewmodel.IWatcher

class SearchFlowCollector(private val watcher: IWatcher<out Location>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Every emitted string is wrapped as it comes, blank or not.
        watcher.replaceParameter(Search(value))
    }
}
