/*
 * Turns either a failure or any throwable passed through ErrorHandler into a plain Throwable that
 * carries only the description text.
 */
@file:JvmName("BlResponseKt")

package ru.velvebex.mh.data.model.common

import ru.velvebex.mh.core.error.ErrorHandler

fun BlResponse.Failure.toThrowable(): Throwable = Throwable(description)

fun Throwable.handleHttpException(): Throwable = Throwable(ErrorHandler.handlerError(this).description)
