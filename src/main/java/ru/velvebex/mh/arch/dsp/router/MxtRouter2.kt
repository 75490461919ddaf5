package ru.velvebex.mh.arch.dsp.router

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Router of a dispatcher screen: takes navigation actions from the dispatcher.
 */
interface MxtRouter2 {

    fun subscribeOnDispatcher()

    fun unsubscribeDispatcher()

    fun destroy() {
        unsubscribeDispatcher()
    }
}

/**
 * Ties the router to the owner's lifecycle: subscribed while the owner is started, destroyed with
 * the owner. Navigation requested meanwhile waits in the dispatcher for the next start.
 */
fun MxtRouter2.manageBy(owner: LifecycleOwner) {
    val router = this
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> router.subscribeOnDispatcher()
                Lifecycle.Event.ON_STOP -> router.unsubscribeDispatcher()
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycle.removeObserver(this)
                    router.destroy()
                }
                else -> Unit
            }
        }
    })
}
