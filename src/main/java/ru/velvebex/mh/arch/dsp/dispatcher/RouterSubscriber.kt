package ru.velvebex.mh.arch.dsp.dispatcher

import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction

/**
 * Subscriber of a router: passes router actions on to onRouterAction.
 */
abstract class RouterSubscriber : ActionSubscriber() {

    override fun onAction(action: RetentiveAction) {
        if (action is RouterAction) onRouterAction(action)
    }

    abstract fun onRouterAction(action: RouterAction)
}
