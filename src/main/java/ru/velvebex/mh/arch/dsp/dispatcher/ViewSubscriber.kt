package ru.velvebex.mh.arch.dsp.dispatcher

import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.ViewAction

/**
 * Subscriber of a screen: passes view actions on to onViewAction.
 */
abstract class ViewSubscriber : ActionSubscriber() {

    override fun onAction(action: RetentiveAction) {
        if (action is ViewAction) onViewAction(action)
    }

    abstract fun onViewAction(action: ViewAction)
}
