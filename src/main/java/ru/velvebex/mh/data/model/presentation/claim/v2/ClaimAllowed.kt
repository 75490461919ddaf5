/*
 * Holds four permission flags for a claim and parcels them as four ints in declaration order, 1
 * for true and 0 for false.
 */
package ru.velvebex.mh.data.model.presentation.claim.v2

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class rather than a data class, so it compares by identity, and two Claims whose
 * separate ClaimAllowed instances hold equal flags are not equal.
 */
class ClaimAllowed(
    var comment : Boolean = false,
    var close : Boolean = false,
    var confirm : Boolean = false,
    var canShowDetail : Boolean = true
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ClaimAllowed> {
        override fun createFromParcel(parcel: Parcel): ClaimAllowed {
            return ClaimAllowed(parcel)
        }

        override fun newArray(size: Int): Array<ClaimAllowed?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (comment) 1 else 0)
        parcel.writeInt(if (close) 1 else 0)
        parcel.writeInt(if (confirm) 1 else 0)
        parcel.writeInt(if (canShowDetail) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
