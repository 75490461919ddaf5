/*
 * Describes what a user must confirm before voting: a mode string with a title, a description and
 * a list of cities, and it can be parcelled. The is* checks compare mode against the four
 * constants, while hasRestrictions only tells whether any mode is set.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class VotingPermission(
    val mode: String = "",
    val title: String = "",
    val description: String = "",
    val cities: List<VotingCity> = listOf(),
) : ParcelableExt {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VotingPermission> {
            override fun createFromParcel(source: Parcel) = VotingPermission(source)
            override fun newArray(size: Int): Array<VotingPermission?> = arrayOfNulls(size)
        }

        const val MODE_PHONE  = "phone"
        const val MODE_ESIA  = "esia"
        const val MODE_ADDRESS_REGISTRATION  = "address-registration"
        const val MODE_AGE_MORE_18  = "age-more-18"
    }

    /**
     * A mode made only of whitespace counts as no restriction; any other value counts as one, even
     * one that matches none of the constants.
     */
    val hasRestrictions: Boolean get() = !mode.isBlank()

    fun isConfirmPhone() = mode == MODE_PHONE
    fun isEsia() = mode == MODE_ESIA
    fun isEsiaConfirmAddressRegistration() = mode == MODE_ADDRESS_REGISTRATION
    fun isConfirmAge() = mode == MODE_AGE_MORE_18

    override fun describeContents(): Int {
        return super.describeContents()
    }

    /**
     * Only mode falls back to an empty string when it is null; a null title, description or city
     * list makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(VotingCity.CREATOR)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeTypedList(cities)
    }

}
