/*
 * Response that carries an optional captcha config on top of the base fields.
 */
package ru.velvebex.mh.data.model.gson.captcha

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class CaptchaResponse(
    val captcha: CaptchaConfig?
) : BaseResponseGson()
