/*
 * Describes one claim for the presentation layer, with optional nested status, history and
 * permission objects, and moves it through a Parcel field by field. writeToParcel and the parcel
 * constructor list the fields in the same order. Each nullable nested object is preceded by an int
 * flag, 0 for absent and 1 for present, and only a present object's fields follow the flag.
 */
package ru.velvebex.mh.data.model.presentation.claim.v2

import android.os.Parcel
import android.os.Parcelable

data class Claim(
    val id : Long = -1,
    val num : Long = 0,
    val lastModified : Long = 0,
    val unread : Boolean = false,
    val type : String = "",
    val group : String = "",
    val address : String = "",
    val status : ClaimStatus?,
    val comment : String = "",
    val history : ClaimHistory?,
    val icon : String = "",
    val executor : String? = null,
    var allowed : ClaimAllowed?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Claim> {
        override fun createFromParcel(parcel: Parcel): Claim {
            return Claim(parcel)
        }

        override fun newArray(size: Int): Array<Claim?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The non-null strings are read with !!, which depends on writeToParcel having written values
     * for those fields; executor is the only string that stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run { if (readInt() == 0) null else ClaimStatus.CREATOR.createFromParcel(this) },
        parcel.readString()!!,
        parcel.run { if (readInt() == 0) null else ClaimHistory.createFromParcel(this) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else ClaimAllowed.createFromParcel(this) }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(num)
        parcel.writeLong(lastModified)
        // The boolean travels as an int; the constructor maps any non-zero value back to true.
        parcel.writeInt(if (unread) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(group)
        parcel.writeString(address)
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeString(comment)
        if (history == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            history.writeToParcel(parcel, flags)
        }

        parcel.writeString(icon)
        parcel.writeString(executor)
        if (allowed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // allowed is a var, so Kotlin cannot smart-cast it after the null check, and the !! is
            // required.
            allowed!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
