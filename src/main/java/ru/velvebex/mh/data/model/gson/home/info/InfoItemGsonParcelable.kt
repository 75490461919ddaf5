/*
 * Serializes an InfoItemGson to a Parcel and back. The record is an identity key, four strings,
 * two optional string lists, two icon strings and three optional longs. Lists carry a size prefix,
 * with -1 for null. Each nullable long is preceded by a marker int, so the reader knows whether a
 * long follows. The static write and read share an IdentityCollection with the InfoGson wrapper,
 * so one item placed in several lists is written once and read back as one object.
 */
package ru.velvebex.mh.data.model.gson.home.info

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.InfoItemGson

class `HomeInfoResponseGson$InfoItemGson$$Parcelable`(

    private val infoItemGson: InfoItemGson

): Parcelable, ParcelWrapper<InfoItemGson> {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`HomeInfoResponseGson$InfoItemGson$$Parcelable`> {
            override fun newArray(size: Int): Array<`HomeInfoResponseGson$InfoItemGson$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `HomeInfoResponseGson$InfoItemGson$$Parcelable` {
                return `HomeInfoResponseGson$InfoItemGson$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(
            infoItem: InfoItemGson,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // An instance written before is stored only by its identity key
            val seen = identityCollection.getKey(infoItem)
            // An item already in the collection is written as its key only, with none of its
            // fields.
            if (seen != -1) {
                parcel.writeInt(seen)
                return
            }
            // put returns the key that read will take first.
            parcel.writeInt(identityCollection.put(infoItem))
            parcel.writeString(infoItem.title)
            parcel.writeString(infoItem.type)
            parcel.writeString(infoItem.address)
            parcel.writeString(infoItem.position)
            // Phones and emails are each stored as a count followed by that many strings. Entries
            // may be null strings.
            if (infoItem.phones == null) {
                parcel.writeInt(-1)
            } else {
                // Example: two phone numbers write 2, then two strings. A null list writes -1
                // alone, and an empty one writes 0.
                parcel.writeInt(infoItem.phones.size)
                for (phone in infoItem.phones) {
                    parcel.writeString(phone)
                }
            }
            if (infoItem.email == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(infoItem.email.size)
                for (email in infoItem.email) {
                    parcel.writeString(email)
                }
            }
            // Both icon strings sit between the lists and the ids, and read takes them in the same
            // place.
            parcel.writeString(infoItem.icon)
            parcel.writeString(infoItem.iconSvg)
            // A -1 flag marks a null id, 1 is followed by the value
            if (infoItem.houseId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                // Example: houseId 42 writes 1 then 42. A null houseId writes -1 and no long,
                // which keeps the next field aligned.
                parcel.writeLong(infoItem.houseId)
            }
            if (infoItem.objectId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(infoItem.objectId)
            }
            if (infoItem.categoryId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(infoItem.categoryId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): InfoItemGson {
            // The first int is the identity key that write put before the fields.
            val infoItemId = parcel.readInt()
            if (identityCollection.containsKey(infoItemId)) {
                if (identityCollection.isReserved(infoItemId)) {
                    // A reserved key means this item is requested before its own construction
                    // finished, so reading cannot continue.
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityCollection.get<InfoItemGson>(infoItemId) as InfoItemGson
            }
            val realInfoItem: InfoItemGson
            // The reservation is filled with the item once every field has been read.
            val reservationId = identityCollection.reserve()
            // Arguments are evaluated in source order, which makes them consume the parcel in
            // write's order.
            realInfoItem = InfoItemGson(
                title = parcel.readString(),
                type = parcel.readString(),
                address = parcel.readString(),
                position = parcel.readString(),
                phones = parcel.readInt().let { size ->
                    if (size < 0) {
                        // A negative count gives null. A count of zero gives an empty list.
                        null
                    } else ArrayList<String?>(size).apply {
                        repeat(size) {
                            // Each entry is read as a string that may be null, mirroring
                            // writeString in write.
                            add(parcel.readString())
                        }
                    }
                },
                email = parcel.readInt().let { size ->
                    if (size < 0) {
                        null
                    } else ArrayList<String?>(size).apply {
                        repeat(size) {
                            add(parcel.readString())
                        }
                    }
                },
                icon = parcel.readString(),
                iconSvg = parcel.readString(),
                houseId = (if (parcel.readInt() < 0) {
                    // Any negative marker means no long was written, so none is read. A marker of
                    // 1 is followed by the long.
                    null
                } else parcel.readLong()),
                objectId = (if (parcel.readInt() < 0) {
                    null
                } else parcel.readLong()),
                categoryId = (if (parcel.readInt() < 0) {
                    null
                } else parcel.readLong())
            )
            // Both the reservation and the parcel key now point at the item. Later key-only
            // references in this parcel resolve through the parcel key.
            identityCollection.put(reservationId, realInfoItem)
            identityCollection.put(infoItemId, realInfoItem)
            return realInfoItem
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(infoItemGson, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): InfoItemGson? {
        return infoItemGson
    }

}
