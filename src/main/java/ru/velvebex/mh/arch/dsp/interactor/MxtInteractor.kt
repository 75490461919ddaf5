package ru.velvebex.mh.arch.dsp.interactor

/**
 * Interactor of a dispatcher screen: takes its requests from the dispatcher and answers there.
 */
interface MxtInteractor {

    fun subscribeOnDispatcher()

    fun unsubscribeDispatcher()

    fun destroy() {
        unsubscribeDispatcher()
    }
}
