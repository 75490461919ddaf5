package ru.velvebex.mh.arch.dsp.dispatcher

import android.os.Parcel
import android.os.Parcelable

/** Boolean as an int: 1 is true, 0 is false. */
fun Parcel.extWriteBoolean(value: Boolean) = writeInt(if (value) 1 else 0)

fun Parcel.extReadBoolean(): Boolean = readInt() != 0

/** A nullable object: a 0/1 presence flag, then the object itself. */
fun <T : Parcelable> Parcel.writeTypedObjectCompat(value: T?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

fun <T : Parcelable> Parcel.readTypedObjectCompat(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null

/** An enum by its ordinal; null is written as -1. */
fun Parcel.writeEnum(value: Enum<*>?) = writeInt(value?.ordinal ?: -1)
