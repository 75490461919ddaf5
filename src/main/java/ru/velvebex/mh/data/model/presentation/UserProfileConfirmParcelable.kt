/*
 * Moves a UserProfile.Confirm across an Android Parcel. write sends an identity key, then the four
 * flags as 1 or 0 ints, and read consumes the same sequence in the same order. The
 * IdentityCollection is passed in by the caller, so the enclosing profile's wrapper shares one key
 * numbering with it.
 */
package ru.velvebex.mh.data.model.presentation

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserProfile$Confirm$$Parcelable`(private val confirm: UserProfile.Confirm?) : Parcelable, ParcelWrapper<UserProfile.Confirm> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(confirm, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): UserProfile.Confirm? {
        return confirm
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserProfile$Confirm$$Parcelable`> = object : Parcelable.Creator<`UserProfile$Confirm$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UserProfile$Confirm$$Parcelable` {
                // Each top-level unmarshal starts a fresh IdentityCollection, so keys only match
                // within one parcel.
                return `UserProfile$Confirm$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserProfile$Confirm$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(confirm: UserProfile.Confirm?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey gives -1 for an instance not yet written; a known instance is written as its
            // key alone, with no flags after it.
            val id = collection.getKey(confirm)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val key = collection.put(confirm)
                parcel.writeInt(key)
                parcel.writeInt(if (confirm!!.isEsiaAgeMore18) 1 else 0)
                parcel.writeInt(if (confirm.isEsiaAddress) 1 else 0)
                parcel.writeInt(if (confirm.isPhone) 1 else 0)
                parcel.writeInt(if (confirm.isEsia) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): UserProfile.Confirm? {
            val id = parcel.readInt()
            val output: UserProfile.Confirm
            // A key already in the collection is handled in one of two ways. If it is still
            // reserved, that signals an instance loop and the read aborts. Otherwise it maps to
            // the object read earlier, which is returned so shared references stay one instance.
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id) as UserProfile.Confirm?
            }

            val reservedId = collection.reserve()
            output = UserProfile.Confirm()
            collection.put(reservedId, output)
            // Only the value 1 reads as true; 0 or any other int reads as false.
            output.isEsiaAgeMore18 = parcel.readInt() == 1
            output.isEsiaAddress = parcel.readInt() == 1
            output.isPhone = parcel.readInt() == 1
            output.isEsia = parcel.readInt() == 1
            collection.put(id, output)

            return output
        }
    }
}
