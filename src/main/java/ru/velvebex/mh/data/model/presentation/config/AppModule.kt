/*
 * Lists the app's feature modules, each with a numeric id and a string key, and lets them be
 * looked up by either key and passed through a Parcel. Parceling stores only the constant's Kotlin
 * name, so the creator rebuilds the same constant with valueOf.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable

enum class AppModule(val id: Long, val nameModule: String) : Parcelable {

    CITY_NEWS(1L, "city-article"),
    NOTIFICATIONS(2L, "administration-article"),
    CLAIMS(3L, "problem-journal"),
    CITY_PROGRAM(4L, "city-program"),
    REPAIR_WORKS(5L, "incident"),
    VOTING(6L, "voting"),
    PAY_JKU(7L, "pay-jku"),
    ROAD(8L, "road"),
    INITIATIVE(9L, "initiative"),
    OPEN_DATA(10L, "spravochnik"),
    HONOR_BOARD(11L, "honor-roll"),
    USER_RATING(12L, "user-profile-rating"),
    RENT(13L, "rent"),
    DIGITAL_TWIN(14L, "digital-twin"),
    MAIN(15L, "main-page"),
    /**
     * Ids jump from 15 to 18 here, so ordinal plus one does not give the id: EXTERNAL_LINKS has
     * ordinal 15 but id 18.
     */
    EXTERNAL_LINKS(18L, "external-links"),
    INVESTMENT(20L, "investment"),
    CONSTRUCTION_WORK(23L, "construction-work");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum constant's name rather than its id or nameModule.
        dest.writeString(name)
    }
    override fun describeContents(): Int = 0

    companion object {
        const val CONFIG_ENABLE_USER_QUESTIONS = "enableUserQuestions"

        @JvmField val CREATOR = object : Parcelable.Creator<AppModule> {
            // valueOf throws IllegalArgumentException for an unknown name, and a null string fails
            // the !! assertion.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<AppModule?> = arrayOfNulls(size)
        }

        /**
         * Does a linear search over all constants and returns null when no id matches.
         */
        @JvmStatic fun getById(idModule: Long): AppModule?
                = AppModule.values().find { it.id == idModule }
        @JvmStatic fun getByName(name: String): AppModule?
                = AppModule.values().find { it.nameModule == name }

    }
}
