/*
 * Carries a filter id and name through a Parcel. The id is written first and then the name, and
 * the private constructor reads them back in that same order.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable
import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class VotingFilter(
    val id: Long,
    val name: String = ""
) : ParcelableExt {

    /**
     * name is non-null, so writeToParcel never writes a null string, and the !! on readString
     * holds for parcels it produced.
     */
    private constructor(p: Parcel) : this(
        p.readLong(),
        p.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingFilter> = object : Parcelable.Creator<VotingFilter> {
            override fun createFromParcel(source: Parcel) = VotingFilter(source)
            override fun newArray(size: Int): Array<VotingFilter?> = arrayOfNulls(size)
        }
    }
}
