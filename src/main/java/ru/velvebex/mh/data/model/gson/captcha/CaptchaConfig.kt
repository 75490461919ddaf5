/*
 * Captcha name plus string settings, with one shared empty instance in EMPTY_CONFIG.
 */
package ru.velvebex.mh.data.model.gson.captcha

data class CaptchaConfig(
    val name: String,
    val config: Map<String, String>
) {

    companion object {
        val EMPTY_CONFIG = CaptchaConfig("", emptyMap())
    }
}
