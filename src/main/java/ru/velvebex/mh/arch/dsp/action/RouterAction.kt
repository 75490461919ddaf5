package ru.velvebex.mh.arch.dsp.action

/**
 * Action a navigation request, handled by the router.
 */
abstract class RouterAction : RetentiveAction()
