/*
 * Enumerates the kinds of main-tab blocks and parcels each constant by its name, so other items
 * can embed a block type in their own parcels.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

enum class BlockType : Parcelable { // типы блоков для основного таба
    HOMES,
    CLAIMS,
    VOTING,
    CITY_PROGRAMS,
    CITY_NEWS,
    NOTIFICATIONS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BlockType> {
        override fun createFromParcel(parcel: Parcel): BlockType {
            // A name that matches no constant makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BlockType?> {
            return arrayOfNulls(size)
        }
    }
}
