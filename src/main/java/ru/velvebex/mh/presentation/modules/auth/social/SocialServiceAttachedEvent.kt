/*
 * Holds the name of one social service as a plain event value.
 */
package ru.velvebex.mh.presentation.modules.auth.social

data class SocialServiceAttachedEvent(
        val service: String
)
