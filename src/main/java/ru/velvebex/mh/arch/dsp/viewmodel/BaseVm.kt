package ru.velvebex.mh.arch.dsp.viewmodel

import android.os.Bundle
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher

/**
 * View model of a dispatcher screen. It outlives the screen (it is kept in a retained component),
 * talks to the view, interactor and router only through actions, and saves its data in the
 * screen's Bundle under KEY_DATA.
 */
abstract class BaseVm(private val dispatcher: ActionDispatcher) {

    abstract fun subscribeOnDispatcher()

    abstract fun loadData()

    abstract fun saveInstanceState(outState: Bundle): Bundle

    abstract fun restoreInstanceState(savedInstanceState: Bundle?)

    open fun destroy() {}

    protected fun postActionDispatcher(action: RetentiveAction) {
        dispatcher.dispatch(action)
    }

    companion object {
        const val KEY_DATA = "BaseVm.KEY_DATA"
    }
}
