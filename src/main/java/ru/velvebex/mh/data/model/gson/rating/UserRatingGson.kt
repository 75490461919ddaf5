/*
 * Rating entry with a profile; place is mutable and defaults to 0 when a Kotlin caller omits it.
 */
package ru.velvebex.mh.data.model.gson.rating

class UserRatingGson(
    val id: String,
    val value: Int,
    var place: Int = 0,
    val profile: ProfileGson) {

    class ProfileGson(
        val id: Long,
        val fullName: String,
        val avatar: String?
    )

}
