/*
 * Describes a divider row with a size, margins and two optional colors, and serializes them to
 * Parcel in a fixed order that CREATOR reads back identically.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class DividerItem(
    val height: Int = 1, // высота разделителя
    val marginLeft: Int = 0, // левый отступ
    val marginRight: Int = 0, // правый отступ
    @ColorInt val colorDivider: Int? = null, // цвет разделителя (опциональный аргумент)
    @ColorInt val colorBackground: Int? = null): // цвет фона (опциональный аргумент)
    MainTabItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(marginLeft)
        parcel.writeInt(marginRight)
        // Each optional color gets a presence flag: 0 for null, or 1 followed by the value. For
        // example, no divider color and a background of 0xFF000000 write 0, then 1, -16777216.
        if (colorDivider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorDivider!!)
        }
        if (colorBackground == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorBackground!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DividerItem> {
            override fun createFromParcel(parcel: Parcel): DividerItem {
                // The first three reads are the height, left margin and right margin; each later
                // pair reads a flag and only then the color.
                return DividerItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<DividerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
