/*
 * Wraps a watcher as a no-argument function that retries it.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.viewmodel.IWatcher

private class ConstructionWorksRetry(private val watcher: IWatcher<*>) : () -> Unit {
    override fun invoke() = watcher.retry()
}
