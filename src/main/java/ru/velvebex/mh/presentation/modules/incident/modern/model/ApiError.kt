/*
 * Exception holding an API error code; its localized message falls back to that code when the
 * message is null or blank.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

import kotlin.text.isBlank

class ApiError(val code: Int, message: String?) : Exception(message) {

    override fun getLocalizedMessage(): String =
        message?.takeUnless { it.isBlank() } ?: code.toString()
}
