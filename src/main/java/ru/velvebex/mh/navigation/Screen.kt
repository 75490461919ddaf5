/*
 * Route step naming a screen class with optional Bundle arguments and Intent action; buildIntent
 * uses the class to choose between launching an activity and hosting a fragment.
 */
package ru.velvebex.mh.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class Screen(
    val type: Class<*>,
    val arguments: Bundle? = null,
    val action: String? = null
): NavigationNode {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The class, bundle and action are written in this order, and createFromParcel must read them
     * in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeBundle(arguments)
        dest.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel): Screen {
            return Screen(
                type = parcel.readSerializable() as Class<*>,
                arguments = parcel.readBundle(Screen::class.java.classLoader),
                action = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Screen?> {
            return arrayOfNulls(size)
        }
    }

}
