/*
 * Holds the data of one voting and flattens it into an Android Parcel, then rebuilds it from one.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads them
 * back in that same order, so the two must always change together. CREATOR hands that constructor
 * to the platform. The content list is never written, so every instance rebuilt from a parcel has
 * an empty content.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable
import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.extReadBoolean
import ru.velvebex.mh.arch.dsp.dispatcher.extWriteBoolean
import ru.velvebex.mh.arch.dsp.dispatcher.readTypedObjectCompat
import ru.velvebex.mh.arch.dsp.dispatcher.writeTypedObjectCompat
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType

data class VotingDetails(
    val id: Long,
    val previewImage: String = "",
    val title: String = "",
    val votingCount: Int,
    val dateEnd: Long,
    val type: VotingType?,
    val daysToEnd: Int,
    val isFinish: Boolean,
    val isRead: Boolean,
    val isVoting: Boolean,
    var permission: VotingPermission?,
    val settings: VotingSettings?,
    val allowedSendOffer: Boolean,
    val datePublish: Long,
    val questions: List<VotingQuestion> = emptyList(),
    val url: String = "",
    val content: List<ContentType> = emptyList()
) : ParcelableExt {

    /**
     * Returns false when settings is null, and otherwise returns its isOffer flag.
     */
    fun offerEnabled(): Boolean {
        return settings?.isOffer ?: false
    }

    // content is not part of the parcel and falls back to its default
    private constructor(p: Parcel) : this(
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
        p.readTypedObjectCompat(VotingPermission.CREATOR),
        p.readTypedObjectCompat(VotingSettings.CREATOR),
        p.extReadBoolean(),
        p.readLong(),
        p.createTypedArrayList(VotingQuestion.CREATOR)!!,
        p.readString()!!
    )

    /**
     * Each write here matches one read in the private constructor. Adding, removing or reordering
     * a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The strings are declared non-null, so the !! on the matching readString calls holds for
        // parcels written by this method.
        dest.writeString(previewImage)
        dest.writeString(title)
        dest.writeInt(votingCount)
        dest.writeLong(dateEnd)
        dest.writeTypedObjectCompat(type, flags)
        dest.writeInt(daysToEnd)
        dest.extWriteBoolean(isFinish)
        dest.extWriteBoolean(isRead)
        dest.extWriteBoolean(isVoting)
        dest.writeTypedObjectCompat(permission, flags)
        dest.writeTypedObjectCompat(settings, flags)
        dest.extWriteBoolean(allowedSendOffer)
        dest.writeLong(datePublish)
        // questions is written as a typed list and read back with createTypedArrayList and
        // VotingQuestion.CREATOR.
        dest.writeTypedList(questions)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingDetails> = object : Parcelable.Creator<VotingDetails> {
            override fun createFromParcel(source: Parcel) = VotingDetails(source)
            override fun newArray(size: Int): Array<VotingDetails?> = arrayOfNulls(size)
        }
    }
}
