package ru.velvebex.mh.arch.dsp.dispatcher

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.action.UserAction

/**
 * Subscriber of a view model: user actions, interactor answers and router actions each go to
 * their own handler.
 */
abstract class VmSubscriber : ActionSubscriber() {

    override fun onAction(action: RetentiveAction) {
        when (action) {
            is UserAction -> onUserAction(action)
            is InteractorAction -> onInteractorAction(action)
            is RouterAction -> onRouterAction(action)
        }
    }

    open fun onUserAction(action: UserAction) {}

    open fun onInteractorAction(action: InteractorAction) {}

    open fun onRouterAction(action: RouterAction) {}
}
