/*
 * Holds one quick command entry as a Parcelable value. Besides its title and type, an entry may
 * carry a Command (a name and title), an Image, a Lottie string and a URL. The nested types are
 * Parcelable too, so the whole entry writes to a Parcel in one piece.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickCommand(
    val title: String?,
    val type: String,
    val sort: Int = 0,

    val command: Command?,

    val fileType: String?,
    val image: Image?,

    val lottie: String?,
    val url: String?
): Parcelable {

    @Parcelize
    data class Command(
        val name: String,
        val title: String?
    ): Parcelable {
        /**
         * Known values for Command.name. The name field is a plain String, so other values are not
         * rejected here.
         */
        companion object {
            const val NAME_OPEN_CITY_PROGRAM: String = "open-city-program"
            const val NAME_OPEN_CITY_ARTICLE: String = "open-city-article"
            const val NAME_OPEN_ADMINISTRATION_ARTICLE: String = "open-administration-article"
            const val NAME_OPEN_PAY_JKU: String = "open-pay-jku"
            const val NAME_OPEN_VOTING: String = "open-voting"
            const val NAME_ADD_HOUSE: String = "add-house"
            const val NAME_OPEN_INCIDENT: String = "open-incident"
            const val NAME_CREATE_PROBLEM: String = "create-problem"
        }
    }

    @Parcelize
    data class Image(
        val type: String?,
        val url: String
    ): Parcelable
}
