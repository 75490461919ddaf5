package ru.velvebex.mh.arch.dsp.dispatcher

/**
 * Marks a handler branch that deliberately does nothing with its result.
 */
fun resultHandlerStub() {}
