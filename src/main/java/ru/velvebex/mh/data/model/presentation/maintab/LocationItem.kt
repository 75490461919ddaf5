/*
 * Represents a chosen city and an optional area as one main-tab item that can be passed through an
 * Android Parcel. City and Area each write their fields in a fixed order, and their CREATORs read
 * the fields back in that same order. LocationItem writes the city first, then an int marker, then
 * the area only when one is present. Its CREATOR reads in that same sequence, so the write order
 * and the read order must be changed together.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

class LocationItem(val city: City, val area: Area?) : MainTabItem, Parcelable
{
    data class City(val id: Long, val name: String?, val icon: String? = null, val prefix: String? = null) :
        Parcelable
    {
        // Returns an empty string when name is null or blank, and the name alone when prefix is
        // blank. Otherwise it joins them with a dot and a space, so prefix "St" with name "Lake"
        // gives "St. Lake".
        val nameWithPrefix: String?
            get()
            {
                return if (name.isNullOrBlank()) {
                    ""
                } else if (prefix.isNullOrBlank()) {
                    name
                } else {
                    "$prefix. $name"
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            // The order here (long, then name, icon, prefix) must match the reads in
            // createFromParcel, or the strings end up in the wrong fields.
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(prefix)
        }

        companion object CREATOR : Parcelable.Creator<City>
        {
            override fun createFromParcel(parcel: Parcel): City
            {
                return City(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<City?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    data class Area(val id: Long, val name: String?) : Parcelable
    {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            // Written in the order that Area.createFromParcel reads back: the id, then the name.
            parcel.writeLong(id)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Area>
        {
            override fun createFromParcel(parcel: Parcel): Area
            {
                return Area(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Area?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getItemId(): Long
    {
        // Adds the area id to the city id, or subtracts 1 when there is no area: city 10 with area
        // 5 gives 15, and city 10 with no area gives 9.
        return city.id + (area?.id ?: -1L)
    }

    override fun getType(): String?
    {
        return super.getType()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        city.writeToParcel(parcel, flags)
        // The 0 or 1 marker tells the reader whether area bytes follow; createFromParcel treats
        // any nonzero value as present.
        if (area == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            area.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationItem>
    {
        override fun createFromParcel(parcel: Parcel): LocationItem
        {
            // The city must be read first because writeToParcel writes it before the marker.
            val city = City.createFromParcel(parcel)
            val area: Area? = if (parcel.readInt() != 0) {
                Area.createFromParcel(parcel)
            } else {
                null
            }
            return LocationItem(city, area)
        }

        override fun newArray(size: Int): Array<LocationItem?>
        {
            return arrayOfNulls(size)
        }
    }
}
