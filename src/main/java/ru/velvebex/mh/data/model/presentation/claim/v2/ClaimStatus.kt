/*
 * Holds a claim status's title and color string and moves both through an Android Parcel, writing
 * and reading them in the same order.
 */
package ru.velvebex.mh.data.model.presentation.claim.v2

import android.os.Parcel
import android.os.Parcelable

data class ClaimStatus (val title: String = "", val colorHex:String = "") : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(colorHex)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClaimStatus> =
            object : Parcelable.Creator<ClaimStatus> {
                // Reads title then colorHex, matching the order in writeToParcel; a null string in
                // the parcel throws at the !! assertion.
                override fun createFromParcel(parcel: Parcel) = ClaimStatus(title = parcel.readString()!!, colorHex = parcel.readString()!!)
                override fun newArray(size: Int): Array<ClaimStatus?> = arrayOfNulls(size)
            }
    }
}
