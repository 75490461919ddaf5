/*
 * Holds a captcha name plus string key-value settings, serializable with kotlinx.serialization.
 */
package ru.velvebex.mh.shared.module.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaConfig(
    val name: String,
    val config: Map<String, String>
)
