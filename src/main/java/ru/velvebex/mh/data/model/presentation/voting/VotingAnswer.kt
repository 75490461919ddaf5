/*
 * Holds one voting answer option and lets Android parcel it: writeToParcel writes the six fields
 * in declaration order, and CREATOR rebuilds the object through the private Parcel constructor,
 * which must read them back in that same order.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.extReadBoolean
import ru.velvebex.mh.arch.dsp.dispatcher.extWriteBoolean

data class VotingAnswer(
    val id: Long,
    val number: Long,
    val text: String = "",
    val votingCount: Int,
    val isFinish: Boolean,
    val votingPercent: Int
) : ParcelableExt {

    /**
     * The reads must mirror writeToParcel field by field, since reordering either side shifts
     * every later value. A null string in the parcel throws here because of the !! operator.
     */
    private constructor(p: Parcel):this(
        p.readLong(),
        p.readLong(),
        p.readString()!!,
        p.readInt(),
        p.extReadBoolean(),
        p.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(number)
        dest.writeString(text)
        dest.writeInt(votingCount)
        dest.extWriteBoolean(isFinish)
        dest.writeInt(votingPercent)
    }

    override fun describeContents(): Int {
        return super<ParcelableExt>.describeContents()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingAnswer> =
            object : Parcelable.Creator<VotingAnswer> {

                override fun newArray(size: Int): Array<VotingAnswer?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): VotingAnswer = VotingAnswer(source)
            }
    }
}
