/*
 * A Parcelable data class holding a city id plus eight optional strings for colour, image, text,
 * app links and a website. writeToParcel writes one long followed by eight strings in a fixed
 * order, and CREATOR reads them back in exactly that order. Any reordering must be made on both
 * sides at once.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable

data class Block(
    val cityId: Long = 0,
    val color: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val androidAppUrl: String? = null,
    val iOSAppUrl: String? = null,
    val webSiteUrl: String? = null,
    val webSiteName: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: cityId, then color through webSiteName. Null strings
     * are written as null and come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cityId)
        dest.writeString(color)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(androidAppUrl)
        dest.writeString(iOSAppUrl)
        dest.writeString(webSiteUrl)
        dest.writeString(webSiteName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {
            override fun createFromParcel(parcel: Parcel): Block {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // so this text order, not the constructor order, has to match writeToParcel.
                return Block(
                    cityId = parcel.readLong(),
                    color = parcel.readString(),
                    imageUrl = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    androidAppUrl = parcel.readString(),
                    iOSAppUrl = parcel.readString(),
                    webSiteUrl = parcel.readString(),
                    webSiteName = parcel.readString(),
                )
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // allows.
            override fun newArray(size: Int): Array<Block?> {
                return arrayOfNulls(size)
            }
        }
    }
}
