/*
 * Callable reference that casts its bound receiver to IWatcher and calls retry; a receiver of any
 * other type throws ClassCastException.
 */
package ru.velvebex.mh.shared.module.article.ui

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.velvebex.mh.shared.viewmodel.IWatcher

internal class WatcherRetry(receiver: Any?) : FunctionReferenceImpl(0, receiver, IWatcher::class.java, "retry", "retry()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as IWatcher<*>).retry()
    }
}
