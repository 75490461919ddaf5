/*
 * Pairs a count with a nullable name and moves both through a Parcel as an int followed by a
 * string.
 */
package ru.velvebex.mh.data.model.presentation.claim.stat

import android.os.Parcel
import android.os.Parcelable

data class Statistic(
    val count: Int = 0,
    val name: String? = ""
): Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null name written by writeString comes back as
     * null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Statistic> {
        override fun createFromParcel(parcel: Parcel): Statistic {
            return Statistic(parcel)
        }

        override fun newArray(size: Int): Array<Statistic?> {
            return arrayOfNulls(size)
        }
    }
}
