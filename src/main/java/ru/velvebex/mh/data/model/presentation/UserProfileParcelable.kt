/*
 * Moves a UserProfile across an Android Parcel. write emits an identity key and then each field in
 * a fixed order, handing the nested Confirm to its own wrapper. read consumes that same sequence
 * to rebuild the profile through its setters. Both directions pass one IdentityCollection through
 * the profile and its Confirm, so the two share a single key numbering.
 */
package ru.velvebex.mh.data.model.presentation

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserProfile$$Parcelable`(private val userProfile: UserProfile?) : Parcelable, ParcelWrapper<UserProfile> {
    override fun getParcel(): UserProfile? {
        return userProfile
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `UserProfile$$Parcelable`.write(userProfile, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserProfile$$Parcelable`> = object : Parcelable.Creator<`UserProfile$$Parcelable`> {
            override fun newArray(size: Int): Array<`UserProfile$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `UserProfile$$Parcelable` {
                return `UserProfile$$Parcelable`(`UserProfile$$Parcelable`.read(parcel, IdentityCollection()))
            }
        }

        // Field order here must match the order in read()
        @JvmStatic
        fun write(profile: UserProfile?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this profile has not been written yet; otherwise only its key goes out, and
            // the reader returns the object it already built.
            val parcelableId = identityCollection.getKey(profile)
            if (parcelableId != -1) {
                dest.writeInt(parcelableId)
            } else {
                val id = identityCollection.put(profile)
                dest.writeInt(id)
                dest.writeString(profile!!.lastName)
                dest.writeString(profile.confirmPhone)
                dest.writeString(profile.requestPhone)
                dest.writeInt(profile.cityId)
                dest.writeString(profile.avatar)
                dest.writeString(profile.storageHash)
                // The same identityCollection is passed on, so the Confirm is keyed in the
                // profile's numbering and must be read back at exactly this position.
                `UserProfile$Confirm$$Parcelable`.write(profile.confirm, dest, flags, identityCollection)
                dest.writeString(profile.firstName)
                // writeParcelable records the Uri's class name along with its data, or a null
                // marker when the field is null.
                dest.writeParcelable(profile.backgroundNew, flags)
                dest.writeParcelable(profile.avatarNew, flags)
                dest.writeString(profile.phone)
                dest.writeString(profile.background)
                dest.writeInt(if (profile.cached) 1 else 0)
                dest.writeString(profile.middleName)
                dest.writeString(profile.mainEmail)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): UserProfile? {
            val id = parcel.readInt()
            val output: UserProfile
            // A key seen before returns the stored profile, unless that key is still reserved,
            // which signals an instance loop and throws.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(id) as UserProfile?
            } else {
                // The empty profile is reserved and stored before its fields are read, so the
                // nested Confirm read can use the same collection while this profile is still
                // being built.
                val reservedId = identityCollection.reserve()
                output = UserProfile()
                identityCollection.put(reservedId, output)
                output.lastName = parcel.readString()
                output.confirmPhone = parcel.readString()
                output.requestPhone = parcel.readString()
                output.cityId = parcel.readInt()
                output.avatar = parcel.readString()
                output.storageHash = parcel.readString()
                output.confirm = `UserProfile$Confirm$$Parcelable`.read(parcel, identityCollection)
                output.firstName = parcel.readString()
                // This class's class loader resolves the Uri class named in the parcel.
                output.backgroundNew = parcel.readParcelable(`UserProfile$$Parcelable`::class.java.classLoader)
                output.avatarNew = parcel.readParcelable(`UserProfile$$Parcelable`::class.java.classLoader)
                output.phone = parcel.readString()
                output.background = parcel.readString()
                output.cached = parcel.readInt() == 1
                output.middleName = parcel.readString()
                output.mainEmail = parcel.readString()
                // Storing the finished profile under the key read from the stream lets a later
                // reference to that key in this parcel resolve to this object.
                identityCollection.put(id, output)
            }
            return output
        }
    }
}
