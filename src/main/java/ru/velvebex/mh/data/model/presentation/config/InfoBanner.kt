/*
 * A Parcelable banner holding a title, an optional nested Image, a text colour, a button url and
 * start and end colour strings. The order written is: title, then an int flag, then the image's
 * url only if the flag is 1, then the four remaining strings. CREATOR reads back in that same
 * order. The nested Image has its own creator and carries one non-null url, so an image written
 * without a url cannot be read back. Any change to fields or their order must be made in both
 * writeToParcel and CREATOR.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable

class InfoBanner(
    val title: String?,
    val image: Image?,
    val textColor: String?,
    val buttonUrl: String?,
    val startColor: String?,
    val endColor: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The flag is written before any image data so that the reader knows whether to read a url
        // string before textColor.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(textColor)
        dest.writeString(buttonUrl)
        dest.writeString(startColor)
        dest.writeString(endColor)
    }

    /**
     * Holds a single url. The declared type is non-null, and reading it back depends on the parcel
     * holding a non-null string at that position.
     */
    class Image(
        val url: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    // The !! throws a NullPointerException if a null string was written at this
                    // position.
                    return Image(
                        url = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoBanner> = object : Parcelable.Creator<InfoBanner> {
            override fun createFromParcel(parcel: Parcel): InfoBanner {
                // Mirrors writeToParcel: a flag of 0 leaves image null, and any other value makes
                // Image.CREATOR consume the url string before the colour fields are read.
                return InfoBanner(
                    title = parcel.readString(),
                    image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(
                        parcel
                    ),
                    textColor = parcel.readString(),
                    buttonUrl = parcel.readString(),
                    startColor = parcel.readString(),
                    endColor = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<InfoBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
