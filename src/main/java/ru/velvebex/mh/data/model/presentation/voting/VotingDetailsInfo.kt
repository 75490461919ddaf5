/*
 * Pairs an optional VotingDetails with the ids of the chosen answers and passes both through a
 * Parcel. The voting is written with the typed-object helper and the ids as a primitive long
 * array.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable
import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.readTypedObjectCompat
import ru.velvebex.mh.arch.dsp.dispatcher.writeTypedObjectCompat

data class VotingDetailsInfo(
    val voting: VotingDetails?,
    val answerIds: List<Long> = emptyList()
) : ParcelableExt {

    /**
     * If createLongArray yields null, answerIds falls back to an empty list, so the field is never
     * null after reading.
     */
    private constructor(p: Parcel) : this(
        p.readTypedObjectCompat(VotingDetails.CREATOR),
        p.createLongArray()?.toList() ?: emptyList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedObjectCompat(voting, flags)
        // The list is copied into a primitive array, for example [3, 7] becomes longArrayOf(3, 7),
        // which createLongArray reads back on the other side.
        dest.writeLongArray(answerIds.toLongArray())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingDetailsInfo> = object : Parcelable.Creator<VotingDetailsInfo> {
            override fun createFromParcel(source: Parcel) = VotingDetailsInfo(source)
            override fun newArray(size: Int): Array<VotingDetailsInfo?> = arrayOfNulls(size)
        }
    }
}
