/*
 * Describes one voting entry for display, with its counts, end time, optional type and three
 * flags, and carries it across an Android Parcel. CREATOR passes the parcel to the private
 * constructor, which must read the ten fields in exactly the order writeToParcel writes them.
 * Reordering one method without the other shifts every later value.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.extReadBoolean
import ru.velvebex.mh.arch.dsp.dispatcher.extWriteBoolean
import ru.velvebex.mh.arch.dsp.dispatcher.readTypedObjectCompat
import ru.velvebex.mh.arch.dsp.dispatcher.writeTypedObjectCompat

data class VotingItem(
    val id: Long,
    val previewImage: String = "",
    val title: String = "",
    val votingCount: Int,
    val dateEnd : Long,
    val type: VotingType?,
    val daysToEnd: Int,
    val isFinish: Boolean,
    val isRead: Boolean,
    val isVoting: Boolean,
) : ParcelableExt {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VotingItem> {
            override fun createFromParcel(source: Parcel) = VotingItem(source)
            override fun newArray(size: Int): Array<VotingItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Both strings are read with !!, so a null string in the parcel throws here; the booleans
     * follow in the order isFinish, isRead, isVoting.
     */
    private constructor(p: Parcel): this(
        p.readLong(),
        p.readString()!!,
        p.readString()!!,
        p.readInt(),
        p.readLong(),
        p.readTypedObjectCompat(VotingType.CREATOR),
        p.readInt(),
        p.extReadBoolean(),
        p.extReadBoolean(),
        p.extReadBoolean(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(previewImage)
        dest.writeString(title)
        dest.writeInt(votingCount)
        dest.writeLong(dateEnd)
        // type is nullable, so it goes through the compat helper that matches
        // readTypedObjectCompat in the constructor.
        dest.writeTypedObjectCompat(type, flags)
        dest.writeInt(daysToEnd)
        dest.extWriteBoolean(isFinish)
        dest.extWriteBoolean(isRead)
        dest.extWriteBoolean(isVoting)
    }
}
