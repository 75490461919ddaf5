/*
 * Holds one voting question with its number, its allowed answer count and its answers, and carries
 * it across an Android Parcel. The private constructor used by CREATOR reads the fields in the
 * order writeToParcel writes them.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class VotingQuestion(
    val id: Long,
    val number: Long,
    val title: String = "",
    val allowedCountAnswer : Int,
    val answers : List<VotingAnswer> = listOf(),
) : ParcelableExt {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VotingQuestion> {
            override fun createFromParcel(source: Parcel) = VotingQuestion(source)
            override fun newArray(size: Int): Array<VotingQuestion?> = arrayOfNulls(size)
        }
    }

    /**
     * A null title or answer list in the parcel makes the !! throw.
     */
    private constructor(p: Parcel): this(
        p.readLong(),
        p.readLong(),
        p.readString()!!,
        p.readInt(),
        p.createTypedArrayList(VotingAnswer.CREATOR)!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(number)
        dest.writeString(title)
        dest.writeInt(allowedCountAnswer)
        dest.writeTypedList(answers)
    }
}
