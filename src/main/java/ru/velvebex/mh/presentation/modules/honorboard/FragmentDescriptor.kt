/*
 * Describes a Fragment to be created later as its class plus an optional argument Bundle, and can
 * be sent through a Parcel by writing the class name and then the Bundle. The Parcel constructor
 * reads the two back in the same order, looks the class up by name and rebuilds the descriptor.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

class FragmentDescriptor(
        val name: Class<out Fragment>,
        val arguments: Bundle? = null
) : Parcelable {

    fun newInstance(): Fragment {
        // This calls the first public constructor with no arguments, so that constructor must take
        // no parameters, or the call throws.
        val f = name.constructors.first().newInstance() as Fragment
        f.arguments = arguments
        return f
    }

    constructor(parcel: Parcel) : this(
            Class.forName(parcel.readString()!!) as Class<Fragment>,
            parcel.readBundle(Bundle::class.java.classLoader))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name.name)
        dest.writeBundle(arguments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FragmentDescriptor> {
        override fun createFromParcel(parcel: Parcel): FragmentDescriptor {
            return FragmentDescriptor(parcel)
        }

        override fun newArray(size: Int): Array<FragmentDescriptor?> {
            return arrayOfNulls(size)
        }
    }

}
