/*
 * Moves a ClaimChanges.UserConfirm through an Android Parcel, using the same id protocol as the
 * ClaimChanges wrapper. write emits an id and then, for a new instance only, a flagged rating and
 * the comment. read consumes those values in the same order. It builds the object through its
 * no-argument constructor and sets the private fields by name. The two methods must stay in step
 * value for value, or every later read in the parcel is shifted.
 */
package ru.velvebex.mh.data.model.gson.claim

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ClaimChanges$UserConfirm$$Parcelable`(private val userConfirm: ClaimChanges.UserConfirm?) : Parcelable, ParcelWrapper<ClaimChanges.UserConfirm> {
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ClaimChanges.UserConfirm? {
        return userConfirm
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userConfirm, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ClaimChanges$UserConfirm$$Parcelable`> = object : Parcelable.Creator<`ClaimChanges$UserConfirm$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ClaimChanges$UserConfirm$$Parcelable` {
                return `ClaimChanges$UserConfirm$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ClaimChanges$UserConfirm$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ClaimChanges.UserConfirm?,
                  parcel: Parcel,
                  flags: Int,
                  collection: IdentityCollection) {
            // An instance seen before in this collection is written as its id only, with no rating
            // or comment.
            val id = collection.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            // Writes the new id that read takes first, then the rating (-1 for none) and the comment.
            parcel.writeInt(collection.put(`object`))
            val rating = `object`?.rating
            // A rating of 4 writes two ints, 1 and 4, while a null rating writes just one, -1. The
            // reader must therefore check the flag before reading a value.
            if (rating == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rating)
            }
            // writeString accepts null, and readString returns it as null again.
            parcel.writeString(`object`?.comment)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ClaimChanges.UserConfirm? {
            val parcelId = parcel.readInt()
            if (collection.containsKey(parcelId)) {
                // A slot that is still reserved means this instance is being built further up the
                // same read, so deserialization stops here.
                if (collection.isReserved(parcelId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(parcelId) as ClaimChanges.UserConfirm?
            }
            // reserve a slot first so that a reference loop can be detected while reading
            val reserved = collection.reserve()
            val `object` = ClaimChanges.UserConfirm()
            collection.put(reserved, `object`)
            // The setters are private, so the fields are filled as Parceler fills private ones.
            val rating = if (parcel.readInt() < 0) null else parcel.readInt()
            // The field names are plain strings, so renaming rating or comment in UserConfirm
            // breaks this at runtime rather than at compile time.
            InjectionUtil.setField(ClaimChanges.UserConfirm::class.java, `object`, "rating", rating)
            InjectionUtil.setField(ClaimChanges.UserConfirm::class.java, `object`, "comment", parcel.readString())
            // Registering under the parcel's id lets repeated references return this same
            // instance.
            collection.put(parcelId, `object`)
            return `object`
        }
    }
}
