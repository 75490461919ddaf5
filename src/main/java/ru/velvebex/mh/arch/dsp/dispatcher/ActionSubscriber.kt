package ru.velvebex.mh.arch.dsp.dispatcher

import ru.velvebex.mh.arch.dsp.action.RetentiveAction

/**
 * Receives every action the dispatcher delivers; the typed subscribers below sort them by kind.
 */
abstract class ActionSubscriber {
    abstract fun onAction(action: RetentiveAction)
}
