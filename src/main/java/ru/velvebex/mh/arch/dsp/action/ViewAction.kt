package ru.velvebex.mh.arch.dsp.action

/**
 * Action sent by the view model to the screen.
 */
abstract class ViewAction : RetentiveAction()
