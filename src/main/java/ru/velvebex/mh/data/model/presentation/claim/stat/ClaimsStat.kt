/*
 * Holds an optional active and an optional archive Statistic and moves them through an Android
 * Parcel. Each slot is written as an int flag, 0 for null and 1 for present, followed by the
 * Statistic's own fields only when present. The parcel constructor reads the same flags in the
 * same order, so the writer and the reader must change together.
 */
package ru.velvebex.mh.data.model.presentation.claim.stat

import android.os.Parcel
import android.os.Parcelable

data class ClaimsStat(
    val active: Statistic?,
    val archive: Statistic?
) : Parcelable {
    /**
     * Reads active first, then archive; a flag of 0 yields null without reading any Statistic
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else Statistic.createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else Statistic.createFromParcel(this) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            active.writeToParcel(parcel, flags)
        }
        if (archive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            archive.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimsStat> {
        override fun createFromParcel(parcel: Parcel): ClaimsStat {
            return ClaimsStat(parcel)
        }

        override fun newArray(size: Int): Array<ClaimsStat?> {
            return arrayOfNulls(size)
        }
    }
}
