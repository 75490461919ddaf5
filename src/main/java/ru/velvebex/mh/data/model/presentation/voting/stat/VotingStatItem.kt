/*
 * Holds one statistic entry, with two counts, a name and a filter id, and writes it to a Parcel as
 * int, int, string, long. Creator reads the fields back in exactly that sequence.
 */
package ru.velvebex.mh.data.model.presentation.voting.stat

import android.os.Parcel
import android.os.Parcelable

data class VotingStatItem(
    val count: Int = 0,
    val countUnread: Int = 0,
    val name: String = "",
    val filterId: Long = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingStatItem> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(countUnread)
        dest.writeString(name)
        dest.writeLong(filterId)
    }

    class Creator : Parcelable.Creator<VotingStatItem> {
        override fun createFromParcel(parcel: Parcel): VotingStatItem {
            // Named arguments are evaluated in the order written, which matches the write
            // sequence. The non-null assertion on name throws if the parcel yields a null string.
            return VotingStatItem(
                count = parcel.readInt(),
                countUnread = parcel.readInt(),
                name = parcel.readString()!!,
                filterId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<out VotingStatItem?> {
            return arrayOfNulls(size)
        }
    }
}
