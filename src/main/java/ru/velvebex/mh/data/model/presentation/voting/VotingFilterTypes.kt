/*
 * Holds two lists of voting filters, one for statuses and one for types, and carries them across
 * an Android Parcel; CREATOR rebuilds an instance through the private constructor.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class VotingFilterTypes(
    val status : List<VotingFilter> = listOf(),
    val types : List<VotingFilter> = listOf(),
): ParcelableExt {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VotingFilterTypes> {
            override fun createFromParcel(source: Parcel) = VotingFilterTypes(source)
            override fun newArray(size: Int): Array<VotingFilterTypes?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads status and then types, the same order writeToParcel writes them; a null list in the
     * parcel makes the !! throw.
     */
    private constructor(p: Parcel): this(
        p.createTypedArrayList(VotingFilter.CREATOR)!!,
        p.createTypedArrayList(VotingFilter.CREATOR)!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(status)
        dest.writeTypedList(types)
    }
}
