package ru.velvebex.mh.shared.util

import java.util.UUID

/**
 * A new random UUID in its usual text form.
 */
fun generateUUID(): String = UUID.randomUUID().toString()
