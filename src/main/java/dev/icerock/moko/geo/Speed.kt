/*
 * Speed in metres per second with an optional accuracy, made Parcelable; writeToParcel and
 * createFromParcel must keep the same field order, or the fields are read back wrong.
 */
package dev.icerock.moko.geo

import android.os.Parcel
import android.os.Parcelable

data class Speed(
    val speedMps: Double,
    val speedAccuracyMps: Double?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Speed> {
        override fun createFromParcel(parcel: Parcel): Speed {
            return Speed(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Speed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(speedMps)
        // A 0 or 1 flag comes before the accuracy, so a null is written as the flag alone and the
        // reader skips readDouble on 0.
        if (speedAccuracyMps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(speedAccuracyMps)
        }
    }
}
