/*
 * Claim permission flags. All of them start false except canShowDetail, which starts true.
 */
package ru.velvebex.mh.data.model.gson.claim

class ClaimAllowedGson {

    var close = false
    var comment = false
    var confirm = false
    var canShowDetail = true
}
