package ru.velvebex.mh.arch.dsp.dispatcher

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction

/**
 * Subscriber of an interactor: passes interactor actions on to onInteractorAction.
 */
abstract class InteractorSubscriber : ActionSubscriber() {

    override fun onAction(action: RetentiveAction) {
        if (action is InteractorAction) onInteractorAction(action)
    }

    abstract fun onInteractorAction(action: InteractorAction)
}
