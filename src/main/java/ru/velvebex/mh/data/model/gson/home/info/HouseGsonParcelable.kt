/*
 * Wraps a HouseGson for Parcel transport. It writes an identity key, then id, avatar, the my flag
 * and four strings, in the order read expects them back. writeToParcel and CREATOR use a new
 * IdentityCollection each, while the static write and read take a shared one from a caller. A
 * house already stored in the same collection is written only as its key and read back as the same
 * object.
 */
package ru.velvebex.mh.data.model.gson.home.info

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.HouseGson

class `HomeInfoResponseGson$HouseGson$$Parcelable`(

    private val houseGson: HouseGson

): Parcelable, ParcelWrapper<HouseGson> {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`HomeInfoResponseGson$HouseGson$$Parcelable`> {
            override fun newArray(size: Int): Array<`HomeInfoResponseGson$HouseGson$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `HomeInfoResponseGson$HouseGson$$Parcelable` {
                return `HomeInfoResponseGson$HouseGson$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(
            house: HouseGson?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // An instance written before is stored only by its identity key
            val seen = identityCollection.getKey(house)
            // getKey returns -1 for a house not yet stored. Any other value is the key written
            // earlier, and it is the only thing emitted in that case.
            if (seen != -1) {
                parcel.writeInt(seen)
                return
            }
            // The key from put comes first so read can look it up before touching any field.
            parcel.writeInt(identityCollection.put(house))
            house!!
            parcel.writeLong(house.id)
            parcel.writeString(house.avatar)
            // The boolean goes out as an int: true becomes 1 and false 0. read turns only 1 back
            // into true.
            parcel.writeInt(if (house.my) 1 else 0)
            parcel.writeString(house.name)
            parcel.writeString(house.address)
            parcel.writeString(house.city)
            parcel.writeString(house.description)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): HouseGson {
            val houseId = parcel.readInt()
            if (identityCollection.containsKey(houseId)) {
                // A reserved key means this house is being asked for while its own construction is
                // still in progress, which cannot be satisfied.
                if (identityCollection.isReserved(houseId)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityCollection.get<HouseGson>(houseId) as HouseGson
            }
            val realHouse: HouseGson
            // The reservation is taken before the fields are read and filled once the house
            // exists.
            val reservationId = identityCollection.reserve()
            // Argument order is the parcel order, since each call consumes the next value: a long,
            // a string, an int, then four strings. Reordering here without changing write would
            // misalign every field.
            realHouse = HouseGson(id = parcel.readLong(),
                avatar = parcel.readString(),
                my = parcel.readInt() == 1,
                name = parcel.readString(),
                address = parcel.readString(),
                city = parcel.readString(),
                description = parcel.readString())
            identityCollection.put(reservationId, realHouse)
            // Binding the parcel key lets a later key-only record in the same parcel resolve to
            // this instance.
            identityCollection.put(houseId, realHouse)
            return realHouse
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(houseGson, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): HouseGson? {
        return houseGson
    }

}
