/*
 * A Parcelable for an external link with title, tag, url, sort order, a lottie string and an
 * optional QuickCommand.Image. The image is preceded by an int presence flag: 0 means null, and 1
 * means the image's own fields follow. On reading, the image's creator comes from
 * kotlinx.parcelize's parcelableCreator.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class ExternalLink(
    val title: String?,
    val tag: String?,
    val url: String?,
    val sort: Int = 0,
    val lottie: String?,
    val image: QuickCommand.Image?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(tag)
        dest.writeString(url)
        dest.writeInt(sort)
        dest.writeString(lottie)
        // This flag lets the reader know whether image data follows, so the other fields stay
        // aligned.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalLink> {
            override fun createFromParcel(parcel: Parcel): ExternalLink {
                // A flag of 0 yields a null image. Any other value makes the reader parse an
                // image, although the writer only ever writes 0 or 1.
                return ExternalLink(
                    title = parcel.readString(),
                    tag = parcel.readString(),
                    url = parcel.readString(),
                    sort = parcel.readInt(),
                    lottie = parcel.readString(),
                    image = if (parcel.readInt() == 0) null else parcelableCreator<QuickCommand.Image>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ExternalLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
