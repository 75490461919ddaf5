/*
 * Holds the bottom part of a main-tab block and round-trips it through Parcel. The block type is
 * written first, then the action name, then the optional icon, and CREATOR reads them back in the
 * same order.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class BlockFooterItem(
    val type: BlockType, // тип блока, нижняя часть которого требуется
    val actionName: String = "", // название действия внизу блока
    @DrawableRes val actionIcon: Int? = null): // ресурс иконки, с которой может быть связано действие (опционально)
    MainTabItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(actionName)
        // A null icon is written as a lone 0. A set icon is written as 1 followed by its id, which
        // tells the reader whether one more int follows.
        if (actionIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionIcon!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockFooterItem> {
            override fun createFromParcel(parcel: Parcel): BlockFooterItem {
                // Reads mirror the writes field for field.
                return BlockFooterItem(
                    BlockType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<BlockFooterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
