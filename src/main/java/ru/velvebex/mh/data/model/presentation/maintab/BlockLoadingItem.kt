/*
 * Marks a loading state in the main tab; it carries no data, so its Parcel form is just one dummy
 * int.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

class BlockLoadingItem() :
    MainTabItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockLoadingItem> {
            override fun createFromParcel(parcel: Parcel): BlockLoadingItem {
                // The dummy int is consumed so the parcel position ends where writeToParcel left
                // it.
                parcel.readInt()
                return BlockLoadingItem()
            }

            override fun newArray(size: Int): Array<BlockLoadingItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
