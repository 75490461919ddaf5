/*
 * A main-tab item with no fields of its own, so its parcel carries only one placeholder int that
 * CREATOR skips.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

class FooterItem() :
    MainTabItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FooterItem> {
            override fun createFromParcel(parcel: Parcel): FooterItem {
                // Reading that int back keeps the read position matched to what was written.
                parcel.readInt()
                return FooterItem()
            }

            override fun newArray(size: Int): Array<FooterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
