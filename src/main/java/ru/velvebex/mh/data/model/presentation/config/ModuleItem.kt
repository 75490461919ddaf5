/*
 * A Parcelable module entry made of a long id and three strings. The strings default to empty and
 * are non-null, so the writer always puts real strings into the parcel, and the reader asserts
 * this with !!. The order id, name, title, titleShort is shared by both sides.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Общее описание пункта модуля
 * @param id Идентификатор
 * @param name Имя
 * @param title Отображаемое название
 * @param titleShort Короткое название
 */
data class ModuleItem(
    val id: Long,
    val name: String = "",
    val title: String = "",
    val titleShort: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here has to match the positional arguments in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(titleShort)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModuleItem> {
            override fun createFromParcel(parcel: Parcel): ModuleItem {
                // Arguments are positional, in constructor order. A null string at any of the
                // three positions throws a NullPointerException.
                return ModuleItem(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ModuleItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
