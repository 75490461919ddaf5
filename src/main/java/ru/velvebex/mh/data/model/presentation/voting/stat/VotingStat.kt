/*
 * Groups three optional statistic entries and parcels them by hand. Each entry is written as an
 * int marker, 0 for null and 1 for present, followed by that entry's own fields when it is
 * present. Creator reads the marker before each entry and calls VotingStatItem's creator only when
 * the marker is nonzero. Both sides must keep the order total, active, userActive.
 */
package ru.velvebex.mh.data.model.presentation.voting.stat

import android.os.Parcel
import android.os.Parcelable

data class VotingStat(
    val total: VotingStatItem?,
    val active: VotingStatItem?,
    val userActive: VotingStatItem?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingStat> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            total.writeToParcel(dest, flags)
        }
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            active.writeToParcel(dest, flags)
        }
        if (userActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userActive.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<VotingStat> {
        override fun createFromParcel(parcel: Parcel): VotingStat {
            // Named arguments are evaluated in source order, so each readInt consumes the marker
            // written for that same field before its item fields are read.
            return VotingStat(
                total = if (parcel.readInt() != 0) VotingStatItem.CREATOR.createFromParcel(parcel) else null,
                active = if (parcel.readInt() != 0) VotingStatItem.CREATOR.createFromParcel(parcel) else null,
                userActive = if (parcel.readInt() != 0) VotingStatItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VotingStat?> {
            return arrayOfNulls(size)
        }
    }
}
