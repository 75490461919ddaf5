package ru.velvebex.mh.arch.dsp.action

/**
 * An action the dispatcher keeps until one subscriber takes it. The taker calls mark(): the first
 * call returns the action, every later call returns null, so an action is handled once even when
 * it reaches several subscribers or is replayed to a subscriber that came later.
 */
abstract class RetentiveAction {

    @Volatile
    private var marked = false

    val isMarked: Boolean
        get() = marked

    @Synchronized
    fun mark(): RetentiveAction? {
        if (marked) return null
        marked = true
        return this
    }
}
