/*
 * Holds the main tab's screen state so it can be saved into and restored from an Android Parcel.
 * The overall view state, a BlockState for each block, the loaded block data, per-block error
 * texts and allow flags live in mutable constructor properties. writeToParcel writes them in a
 * fixed order. The nested Creator, exposed as CREATOR, reads them back in that same order and
 * passes them to the constructor positionally. The two news widget models and blockCityPrograms
 * are not parceled; a restored object gets fresh widget models and a null blockCityPrograms.
 */
package ru.velvebex.mh.presentation.modules.maintab.viewmodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimsInfo
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig
import ru.velvebex.mh.data.model.presentation.home.v2.HousesInfo
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyCityProgramsItem
import ru.velvebex.mh.data.model.presentation.maintab.LocationItem
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStat
import ru.velvebex.mh.domain.services.SharedPrefMainTabService
import ru.velvebex.mh.presentation.modules.news.viewmodel.AdministrationNewsWidgetViewModel
import ru.velvebex.mh.presentation.modules.news.viewmodel.CityNewsWidgetViewModel

/**
 * Constructor parameter order is the same order Creator.createFromParcel supplies values in, so
 * reordering parameters here also means reordering the reads there. Defaults start the screen in
 * LOADING with every block allowed and every collapsing flag set to true.
 */
class MainTabViewData(
    var viewState: ViewState = ViewState.LOADING,
    var blockCityState: BlockState? = null,
    var blockHousesState: BlockState? = null,
    var blockClaimsState: BlockState? = null,
    var blockVotingState: BlockState? = null,
    var blockCityProgramsState: BlockState? = null,
    var collapsingSettings: SharedPrefMainTabService.BlockCollapsingSettings =
        SharedPrefMainTabService.BlockCollapsingSettings(true, true, true, true, true, true),
    var modulesConfig: ModulesConfig? = null,
    var blockErrorModulesConfig: String? = null,
    var locationItem: LocationItem? = null,
    var blockHouses: HousesInfo? = null,
    var blockErrorHouses: String? = null,
    var blockClaims: ClaimsInfo? = null,
    var blockErrorClaims: String? = null,
    var isAllowBlockClaims: Boolean = true,
    var blockVoting: VotingStat? = null,
    var blockErrorVoting: String? = null,
    var isAllowBlockVoting: Boolean = true,
    var blockErrorCityPrograms: String? = null,
    var isAllowBlockCityPrograms: Boolean = true,
    var error: String? = null,
) : Parcelable {

    /**
     * Declared outside the constructor and never written by writeToParcel, so an instance rebuilt
     * from a parcel starts with null here.
     */
    var blockCityPrograms: BlockBodyCityProgramsItem? = null

    /**
     * Built on every construction, including inside createFromParcel, using the root manager taken
     * from AppDelegate.get(). The application delegate must therefore be available wherever this
     * class is instantiated.
     */
    val cityNewsModel = CityNewsWidgetViewModel(getRootManager(AppDelegate.get()))
    val notificationsModel = AdministrationNewsWidgetViewModel(getRootManager(AppDelegate.get()))

    /**
     * Every write here has a matching read in Creator.createFromParcel at the same position.
     * Adding, removing or reordering a field on only one side shifts all later reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewState.name)
        val blockCityStateLocal = blockCityState
        // Nullable objects are written as an int marker followed by the value only when present. A
        // null blockCityState writes just 0, while LOADING writes 1 and then the string "LOADING".
        if (blockCityStateLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(blockCityStateLocal.name)
        }
        val blockHousesStateLocal = blockHousesState
        if (blockHousesStateLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(blockHousesStateLocal.name)
        }
        val blockClaimsStateLocal = blockClaimsState
        if (blockClaimsStateLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(blockClaimsStateLocal.name)
        }
        val blockVotingStateLocal = blockVotingState
        if (blockVotingStateLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(blockVotingStateLocal.name)
        }
        val blockCityProgramsStateLocal = blockCityProgramsState
        if (blockCityProgramsStateLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(blockCityProgramsStateLocal.name)
        }
        // Non-null, so it is written with no presence marker, and the reader calls its CREATOR
        // directly.
        collapsingSettings.writeToParcel(parcel, flags)
        val modulesConfigLocal = modulesConfig
        if (modulesConfigLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            modulesConfigLocal.writeToParcel(parcel, flags)
        }
        // Parcel.writeString accepts null, so nullable strings need no marker of their own.
        parcel.writeString(blockErrorModulesConfig)
        val locationItemLocal = locationItem
        if (locationItemLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            locationItemLocal.writeToParcel(parcel, flags)
        }
        val blockHousesLocal = blockHouses
        if (blockHousesLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            blockHousesLocal.writeToParcel(parcel, flags)
        }
        parcel.writeString(blockErrorHouses)
        val blockClaimsLocal = blockClaims
        if (blockClaimsLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            blockClaimsLocal.writeToParcel(parcel, flags)
        }
        parcel.writeString(blockErrorClaims)
        // Booleans are stored as ints: true writes 1, false writes 0. On read, any nonzero value
        // becomes true.
        parcel.writeInt(if (isAllowBlockClaims) 1 else 0)
        val blockVotingLocal = blockVoting
        if (blockVotingLocal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            blockVotingLocal.writeToParcel(parcel, flags)
        }
        parcel.writeString(blockErrorVoting)
        parcel.writeInt(if (isAllowBlockVoting) 1 else 0)
        parcel.writeString(blockErrorCityPrograms)
        parcel.writeInt(if (isAllowBlockCityPrograms) 1 else 0)
        parcel.writeString(error)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainTabViewData> {
        /**
         * Reads are evaluated left to right as constructor arguments, mirroring writeToParcel.
         * Enum names are restored with valueOf, so a name absent from the current enum throws
         * IllegalArgumentException. A null string fails on the !! check.
         */
        override fun createFromParcel(parcel: Parcel): MainTabViewData {
            return MainTabViewData(
                ViewState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BlockState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BlockState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BlockState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BlockState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BlockState.valueOf(parcel.readString()!!),
                SharedPrefMainTabService.BlockCollapsingSettings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ModulesConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocationItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<HousesInfo>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ClaimsInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else VotingStat.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Provides an array of nulls of the requested size, as the Parcelable.Creator contract
         * asks.
         */
        override fun newArray(size: Int): Array<MainTabViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainTabViewData> = Creator()
    }

    /**
     * Lifecycle of a single main-tab block. Values cross the parcel by name, so renaming a
     * constant breaks restoring saved states that used the old name.
     */
    enum class BlockState {
        LOADING, ERROR, EMPTY, DATA, NEED_REFRESH
    }

}
