/*
 * Pairs a numeric id with a name and parcels them as a long and then a string, which CREATOR reads
 * back in that order.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class VotingType(
    val id: Long,
    val name: String = ""
) : ParcelableExt {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingType> = ParcelableExt.newParcelableCreator {
            // The non-null assertion throws if the string read from the parcel is null.
            VotingType(
                this.readLong(),
                this.readString()!!
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }
}
