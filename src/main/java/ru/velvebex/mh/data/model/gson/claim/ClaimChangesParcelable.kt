/*
 * Moves a ClaimChanges through an Android Parcel in a form that keeps shared references. write
 * first asks the IdentityCollection whether the object was already written. If it was, write emits
 * only the old id. If not, write registers the object, writes its new id and then delegates
 * userConfirm to the UserConfirm wrapper. read mirrors this order exactly, so any field added on
 * one side must be added at the same position on the other.
 */
package ru.velvebex.mh.data.model.gson.claim

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ClaimChanges$$Parcelable`(private val claimChanges: ClaimChanges?) : Parcelable, ParcelWrapper<ClaimChanges> {
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ClaimChanges? {
        return claimChanges
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(claimChanges, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ClaimChanges$$Parcelable`> = object : Parcelable.Creator<`ClaimChanges$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ClaimChanges$$Parcelable` {
                return `ClaimChanges$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ClaimChanges$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ClaimChanges?,
                  parcel: Parcel,
                  flags: Int,
                  collection: IdentityCollection) {
            // A value other than -1 means this instance is already in the parcel, so only its id
            // is written and the reader will resolve it from its own collection.
            val id = collection.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(collection.put(`object`))
            // The nested write must come after the id, because read consumes the id before it
            // builds the nested object.
            `ClaimChanges$UserConfirm$$Parcelable`.write(`object`?.userConfirm, parcel, flags, collection)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ClaimChanges? {
            val parcelId = parcel.readInt()
            // A known id either returns the instance already built or, if its slot is still only
            // reserved, throws to stop an endless loop.
            if (collection.containsKey(parcelId)) {
                if (collection.isReserved(parcelId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(parcelId) as ClaimChanges?
            }
            // reserve a slot first so that a reference loop can be detected while reading
            val reserved = collection.reserve()
            val `object` = ClaimChanges()
            collection.put(reserved, `object`)
            // The nested read shares the same collection, so a UserConfirm that appears twice is
            // rebuilt once and reused.
            `object`.userConfirm = `ClaimChanges$UserConfirm$$Parcelable`.read(parcel, collection)
            // Registering under the parcel's id lets later references with that same id return
            // this instance.
            collection.put(parcelId, `object`)
            return `object`
        }
    }
}
