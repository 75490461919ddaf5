/*
 * Holds the state of the voting details screen and parcels part of it for saved instance state.
 * Only viewState, checkedAnswerMap and error are written, in that order, and the private Parcel
 * constructor reads them back in the same order. votingDetailsInfo and confirmData are not
 * written, so an instance from CREATOR has them at their defaults.
 */
package ru.velvebex.mh.presentation.modules.voting.details.viewmodel

import android.os.Parcel
import android.os.Parcelable
import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.writeEnum
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.ConfirmData
import ru.velvebex.mh.data.model.presentation.voting.VotingDetailsInfo

class VotingDetailsViewData() : ParcelableExt {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VotingDetailsViewData> =
                object : Parcelable.Creator<VotingDetailsViewData> {
                    override fun newArray(size: Int): Array<VotingDetailsViewData?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(source: Parcel): VotingDetailsViewData {
                        return VotingDetailsViewData(source)
                    }
                }
    }

    var votingDetailsInfo: VotingDetailsInfo? = null
    var viewState: ViewState = ViewState.LOADING
    /**
     * Selected answer ids keyed by question number; it starts empty.
     */
    var checkedAnswerMap: MutableMap<Long, MutableList<Long>> = mutableMapOf()
    var confirmData: ConfirmData = ConfirmData()

    var error: String? = null

    private constructor(p: Parcel) : this() {
        // A negative index falls back to LOADING; any other value is used as an index into
        // ViewState's constants in declaration order.
        viewState = p.readInt().let { if (it >= 0) ViewState::class.java.enumConstants[it] else null } ?: ViewState.LOADING
        // Reads into the map that already exists, so entries are added to it rather than replacing
        // the instance.
        p.readMap(checkedAnswerMap, java.util.Map::class.java.classLoader)
        error = p.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeEnum(viewState)
        dest.writeMap(checkedAnswerMap)
        dest.writeString(error)
    }

}
