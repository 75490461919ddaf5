/*
 * Carries three voting flags and moves them through an Android Parcel, with CREATOR rebuilding an
 * instance from what writeToParcel writes.
 */
package ru.velvebex.mh.data.model.presentation.voting

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.extReadBoolean
import ru.velvebex.mh.arch.dsp.dispatcher.extWriteBoolean

data class VotingSettings(
    val isOffer: Boolean,
    val offerAllowedSendOnlyOne: Boolean,
    val showResultAfterVoting: Boolean
) : ParcelableExt {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingSettings> = ParcelableExt.newParcelableCreator {
            // Reads the flags by position in the order writeToParcel writes them, so reordering
            // either side alone would swap the flag values.
            VotingSettings(
                this.extReadBoolean(),
                this.extReadBoolean(),
                this.extReadBoolean()
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.extWriteBoolean(isOffer)
        dest.extWriteBoolean(offerAllowedSendOnlyOne)
        dest.extWriteBoolean(showResultAfterVoting)
    }
}
