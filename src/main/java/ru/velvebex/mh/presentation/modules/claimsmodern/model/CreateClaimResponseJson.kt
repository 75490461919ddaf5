/*
 * Response body for creating a claim: the base response fields plus the created request's id and
 * number.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.model

import ru.velvebex.mh.data.model.gson.BaseResponseGson

// Ответ на создание обращения
class CreateClaimResponseJson(
    val request: Request
): BaseResponseGson() {

    class Request(
        val id: Long,
        val num: Long
    )
}
