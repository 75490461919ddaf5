package ru.velvebex.mh.presentation.modules.voting.list.viewmodel

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt
import ru.velvebex.mh.arch.dsp.dispatcher.readTypedObjectCompat
import ru.velvebex.mh.arch.dsp.dispatcher.writeEnum
import ru.velvebex.mh.arch.dsp.dispatcher.writeTypedObjectCompat
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingItem

/**
 * Модель данных экрана
 *
 * @property viewState состояние экрана
 * @property votingItemList список опросов
 * @property votingStatusFilters список отборов статусов
 * @property votingTypesFilters список отборов типов
 * @property selectedStatusFilter выбранный отбор статуса, null - если не выбран отбор
 * @property selectedTypeFilter выбранный отбор типа, null - если не выбран отбор
 * @property error ошибка преобразованная в текст
 */
class VotingListViewData() : ParcelableExt {
    var viewState: ViewState = ViewState.LOADING
    var votingItemList: List<VotingItem> = emptyList()
    var votingStatusFilters: List<VotingFilter> = emptyList()
    var votingTypesFilters: List<VotingFilter> = emptyList()
    var selectedStatusFilter: VotingFilter? = null
    var selectedTypeFilter: VotingFilter? = null
    var error: String? = null

    /**
     * Parcel fields are positional, so this write order must exactly match the read order in the
     * private constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeEnum(viewState)
        dest.writeTypedList(votingItemList)
        dest.writeTypedList(votingStatusFilters)
        dest.writeTypedList(votingTypesFilters)
        dest.writeTypedObjectCompat(selectedStatusFilter, flags)
        dest.writeTypedObjectCompat(selectedTypeFilter, flags)
        dest.writeString(error)
    }

    private constructor(p: Parcel) : this() {
        // отрицательное значение означает отсутствие состояния
        viewState = p.readInt().let { if (it >= 0) ViewState.values()[it] else null } ?: ViewState.LOADING
        // writeToParcel never writes a null list, so these non-null assertions hold for parcels
        // produced by this class.
        votingItemList = p.createTypedArrayList(VotingItem.CREATOR)!!
        votingStatusFilters = p.createTypedArrayList(VotingFilter.CREATOR)!!
        votingTypesFilters = p.createTypedArrayList(VotingFilter.CREATOR)!!
        selectedStatusFilter = p.readTypedObjectCompat(VotingFilter.CREATOR)
        selectedTypeFilter = p.readTypedObjectCompat(VotingFilter.CREATOR)
        error = p.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingListViewData> =
            object : Parcelable.Creator<VotingListViewData> {
                override fun createFromParcel(source: Parcel): VotingListViewData = VotingListViewData(source)
                override fun newArray(size: Int): Array<VotingListViewData?> = arrayOfNulls(size)
            }
    }
}
