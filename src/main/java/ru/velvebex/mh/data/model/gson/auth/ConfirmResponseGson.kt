/*
 * Response that carries a nullable token on top of the base response fields.
 */
package ru.velvebex.mh.data.model.gson.auth

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class ConfirmResponseGson(val token: String?) : BaseResponseGson()
