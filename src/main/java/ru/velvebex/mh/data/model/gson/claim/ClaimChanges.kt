/*
 * Claim change data with an optional user confirmation. Its rating is bound to the value key.
 * Rating and comment have private setters, so outside code can only fill them by reflection, as
 * the Parcelable companion does.
 */
package ru.velvebex.mh.data.model.gson.claim

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel(value = Parcel.Serialization.BEAN)
class ClaimChanges {
    @SerializedName("user_confirm")
    var userConfirm: UserConfirm? = null

    @Parcel(value = Parcel.Serialization.BEAN)
    class UserConfirm {
        @SerializedName("value")
        var rating: Int? = null
            private set
        var comment: String? = null
            private set
    }
}
