package ru.velvebex.mh.arch.dsp.action

/**
 * Action a request to the interactor, or the interactor's answer.
 */
abstract class InteractorAction : RetentiveAction()
