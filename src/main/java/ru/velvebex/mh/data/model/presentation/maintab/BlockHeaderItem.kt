/*
 * Describes a main-tab block header and serializes it through Parcel, writing the type, title,
 * counter and two flags in a fixed order that CREATOR reads back identically.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

class BlockHeaderItem(
    val type: BlockType, // тип блока, для которого создается заголовок
    val title: String = "", // заголовок (text)
    val counter: Int = 0, // счетчик
    val isCollapsed: Boolean = true, // признак, свернут ли блок
    val enableRoundedFooter: Boolean = false): // опция закругления нижней части блока (по умолчанию опция выключена)
    MainTabItem, Parcelable {

    /**
     * The id comes only from the title's hash, so two headers with equal titles, such as two with
     * the default empty title, report the same id.
     */
    override fun getItemId(): Long = title.hashCode().toLong()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeInt(counter)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isCollapsed) 1 else 0)
        parcel.writeInt(if (enableRoundedFooter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockHeaderItem> {
            override fun createFromParcel(parcel: Parcel): BlockHeaderItem {
                return BlockHeaderItem(
                    BlockType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BlockHeaderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
