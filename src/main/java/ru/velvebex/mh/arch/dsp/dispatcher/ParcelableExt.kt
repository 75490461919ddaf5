package ru.velvebex.mh.arch.dsp.dispatcher

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable with describeContents() = 0 and a helper that builds a Creator from a read lambda.
 */
interface ParcelableExt : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        inline fun <reified T> newParcelableCreator(crossinline create: Parcel.() -> T): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T = source.create()
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }
    }
}
