/*
 * Summarises a claim's history as a total count, a text and a count of new entries, parcelled as
 * an int, a string and an int.
 */
package ru.velvebex.mh.data.model.presentation.claim.v2

import android.os.Parcel
import android.os.Parcelable

data class ClaimHistory(
    val count : Int = 0,
    val newTxt: String = "",
    val countNew : Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ClaimHistory> {

        override fun createFromParcel(parcel: Parcel): ClaimHistory {
            return ClaimHistory(parcel)
        }

        override fun newArray(size: Int): Array<ClaimHistory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; newTxt is declared non-null, so
     * readString is asserted with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(newTxt)
        parcel.writeInt(countNew)
    }

    override fun describeContents(): Int {
        return 0
    }
}
