package ru.velvebex.mh.arch.dsp.action

/**
 * Action raised by the user on a screen, handled by the view model.
 */
abstract class UserAction : RetentiveAction()
