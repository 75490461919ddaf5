/*
 * A name and description pair that can cross Android parceling: writeToParcel writes name then
 * description, and CREATOR rebuilds the object through the private constructor, which reads the
 * two strings back in that same order.
 */
package ru.velvebex.mh.data.model.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.velvebex.mh.arch.dsp.dispatcher.ParcelableExt

data class SampleObject(
    var name: String,
    var description: String
) : ParcelableExt {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SampleObject> = object : Parcelable.Creator<SampleObject> {
            override fun createFromParcel(parcel: Parcel) = SampleObject(parcel)

            override fun newArray(size: Int): Array<SampleObject?> = arrayOfNulls(size)
        }
    }

    /**
     * Throws a NullPointerException if either string read from the parcel is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }
}
