/*
 * Response body carrying the HTML send-code text, confirmId and ttl.
 */
package ru.velvebex.mh.data.model.gson.profile

import ru.velvebex.mh.editorjs.HtmlString

class AttachEmailSubscriptionResponse(
    val sendCodeText: HtmlString,
    val confirmId: String,
    val ttl: Int)
