/*
 * Holds the module ids for three tab bar slots and makes them Parcelable by hand. writeToParcel
 * emits the three longs in field order, and the private Parcel constructor reads them back in that
 * same order when called through CREATOR.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable

data class ModuleSectionSort(
    val tabBarFirstModuleId: Long,
    val tabBarSecondModuleId: Long,
    val tabBarThirdModuleId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleSectionSort> = object : Parcelable.Creator<ModuleSectionSort> {
            override fun createFromParcel(parcel: Parcel) = ModuleSectionSort(parcel)

            override fun newArray(size: Int): Array<ModuleSectionSort?> = arrayOfNulls(size)
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes, since Parcel values carry no field
     * names; swapping either side would silently swap slot ids.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tabBarFirstModuleId)
        parcel.writeLong(tabBarSecondModuleId)
        parcel.writeLong(tabBarThirdModuleId)
    }
}
