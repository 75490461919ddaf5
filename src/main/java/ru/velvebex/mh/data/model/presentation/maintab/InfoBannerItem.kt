/*
 * A stateless main-tab item whose parcel form is a single placeholder int, written by
 * writeToParcel and read back by CREATOR.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

class InfoBannerItem() :
    MainTabItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InfoBannerItem> {
            override fun createFromParcel(parcel: Parcel): InfoBannerItem {
                // The placeholder is read and discarded so the parcel's read position stays in
                // step with what writeToParcel wrote.
                parcel.readInt()
                return InfoBannerItem()
            }

            override fun newArray(size: Int): Array<InfoBannerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
