/*
 * Treats a throwable as a server-unreachable failure when it is a socket exception, socket timeout
 * or unknown-host exception; anything else gives false.
 */
@file:JvmName("MessageItemKt")

package ru.velvebex.mh.presentation.modules.incident.modern.viewmodel

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isServerUnreachable(): Boolean {
    return when (this) {
        is SocketException -> true
        is SocketTimeoutException -> true
        is UnknownHostException -> true
        else -> false
    }
}
