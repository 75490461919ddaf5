/*
 * Serializable wrapper holding a captcha configuration, which may arrive as null.
 */
package ru.velvebex.mh.shared.module.auth.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.auth.data.CaptchaConfig

@Serializable
data class CaptchaResponse(
    val captcha: CaptchaConfig?,
)
