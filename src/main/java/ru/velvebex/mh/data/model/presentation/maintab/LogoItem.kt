/*
 * A logo entry on the main tab that holds no data, so its id and type fall back to the interface
 * defaults. Its parcel form is a single int, written as 1 and read back and discarded.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable

class LogoItem : MainTabItem, Parcelable
{
    override fun getItemId(): Long
    {
        return super.getItemId()
    }

    override fun getType(): String?
    {
        return super.getType()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LogoItem>
    {
        override fun createFromParcel(parcel: Parcel): LogoItem
        {
            // Reading the int moves the parcel position past what writeToParcel wrote, so any data
            // after it lines up.
            parcel.readInt()
            return LogoItem()
        }

        override fun newArray(size: Int): Array<LogoItem?>
        {
            return arrayOfNulls(size)
        }

    }
}
