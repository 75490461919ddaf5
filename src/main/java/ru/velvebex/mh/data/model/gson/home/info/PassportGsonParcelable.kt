/*
 * Moves a PassportGson through a Parcel as an identity key followed by label, value, the area flag
 * and unit. writeToParcel and CREATOR start their own IdentityCollection. write and read, when
 * called from the InfoGson wrapper, use its shared collection, so a passport entry repeated in one
 * graph is stored once and restored as one object. The reader must take the four values in the
 * same order the writer puts them.
 */
package ru.velvebex.mh.data.model.gson.home.info

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.PassportGson

class `HomeInfoResponseGson$PassportGson$$Parcelable`(

    private val passportGson: PassportGson

): Parcelable, ParcelWrapper<PassportGson> {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`HomeInfoResponseGson$PassportGson$$Parcelable`> {
            override fun newArray(size: Int): Array<`HomeInfoResponseGson$PassportGson$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `HomeInfoResponseGson$PassportGson$$Parcelable` {
                return `HomeInfoResponseGson$PassportGson$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(
            passport: PassportGson,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // An instance written before is stored only by its identity key
            val seen = identityCollection.getKey(passport)
            // A known passport is written as its key only; the reader resolves that key to the
            // object it built earlier.
            if (seen != -1) {
                parcel.writeInt(seen)
                return
            }
            // put stores the passport and its returned key becomes the record header.
            parcel.writeInt(identityCollection.put(passport))
            parcel.writeString(passport.label)
            parcel.writeString(passport.value)
            // area is written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(if (passport.area) 1 else 0)
            parcel.writeString(passport.unit)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PassportGson {
            val passportId = parcel.readInt()
            // A key already in the collection means this passport was read before, or is still
            // being built if the key is reserved.
            if (identityCollection.containsKey(passportId)) {
                if (identityCollection.isReserved(passportId)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityCollection.get<PassportGson>(passportId) as PassportGson
            }
            val realPassport: PassportGson
            // The reserved slot stays open until all four values are read and the passport is
            // constructed.
            val reservationId = identityCollection.reserve()
            // Named arguments still run in the order written here, which must stay label, value,
            // area, unit to match write.
            realPassport = PassportGson(label = parcel.readString(),
                value = parcel.readString(),
                area = parcel.readInt() == 1,
                unit = parcel.readString())
            identityCollection.put(reservationId, realPassport)
            // Storing under the parcel key lets later key-only records return this same passport.
            identityCollection.put(passportId, realPassport)
            return realPassport
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write gets its own key space, so keys from another parcel never apply
        // here.
        write(passportGson, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): PassportGson? {
        return passportGson
    }

}
