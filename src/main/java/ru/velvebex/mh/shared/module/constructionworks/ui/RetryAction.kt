/*
 * Wraps an IWatcher so that invoking this action calls its retry.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.viewmodel.IWatcher

internal class RetryAction(private val receiver: IWatcher<*>)  : () -> Unit {

    override fun invoke() {
        receiver.retry()
    }
}
