/*
 * Holds a city's full name and parcels it as a single string, with CREATOR rebuilding the object
 * through the private Parcel constructor.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class VotingCity(val fullName: String = "") : ParcelableExt {

    /**
     * Reads the one string that writeToParcel wrote; the !! operator makes a null string in the
     * parcel throw instead of producing a city with no name.
     */
    private constructor(p: Parcel):this(
        p.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
    }

    override fun describeContents(): Int {
        return super<ParcelableExt>.describeContents()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingCity> =
            object : Parcelable.Creator<VotingCity> {

                override fun newArray(size: Int): Array<VotingCity?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): VotingCity = VotingCity(source)
            }
    }
}
