/*
 * Carries an InfoGson through a Parcel by writing its description, six optional lists and its map.
 * Every list element is handed to the passport, award or item wrapper, and the map to
 * MapGson$$Parcelable. All nested writes and reads receive the same IdentityCollection. An element
 * that appears in more than one list is therefore written in full once, referenced by key
 * afterwards, and restored as one shared object. read rebuilds the constructor arguments in the
 * sequence write emits them. Changing the order on one side, or adding a field to only one side,
 * shifts every later value.
 */
package ru.velvebex.mh.data.model.gson.home.info

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.AwardGson
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.InfoGson
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.InfoItemGson
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.PassportGson

class `HomeInfoResponseGson$InfoGson$$Parcelable`(

    private val infoGson: InfoGson

): Parcelable, ParcelWrapper<InfoGson> {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`HomeInfoResponseGson$InfoGson$$Parcelable`> {
            override fun newArray(size: Int): Array<`HomeInfoResponseGson$InfoGson$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `HomeInfoResponseGson$InfoGson$$Parcelable` {
                return `HomeInfoResponseGson$InfoGson$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(
            info: InfoGson?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // An instance written before is stored only by its identity key
            val seen = identityCollection.getKey(info)
            // getKey yields -1 only for an info not yet in this collection. Otherwise just the
            // earlier key is written.
            if (seen != -1) {
                parcel.writeInt(seen)
                return
            }
            // put registers the info and returns its key, which precedes all fields.
            parcel.writeInt(identityCollection.put(info))
            info!!
            parcel.writeString(info.description)
            // A size of -1 marks a null list
            if (info.passport == null) {
                parcel.writeInt(-1)
            } else {
                // Example: two passport entries write 2 and then two passport records. An empty
                // list writes 0 and reads back as an empty list, not null.
                parcel.writeInt(info.passport.size)
                for (passport in info.passport) {
                    // Passing the shared collection on lets a passport reused elsewhere in the
                    // graph be written only once.
                    `HomeInfoResponseGson$PassportGson$$Parcelable`.write(passport, parcel, flags, identityCollection)
                }
            }
            if (info.awards == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(info.awards.size)
                for (award in info.awards) {
                    // Awards go through their own wrapper with the same collection, right after
                    // the passport list.
                    `HomeInfoResponseGson$AwardGson$$Parcelable`.write(award, parcel, flags, identityCollection)
                }
            }
            // The four item lists share one element wrapper. Their order, social, municipal,
            // police then doctors, must match the order in read.
            if (info.social == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(info.social.size)
                for (social in info.social) {
                    `HomeInfoResponseGson$InfoItemGson$$Parcelable`.write(social, parcel, flags, identityCollection)
                }
            }
            if (info.municipal == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(info.municipal.size)
                for (municipal in info.municipal) {
                    `HomeInfoResponseGson$InfoItemGson$$Parcelable`.write(municipal, parcel, flags, identityCollection)
                }
            }
            if (info.police == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(info.police.size)
                for (police in info.police) {
                    `HomeInfoResponseGson$InfoItemGson$$Parcelable`.write(police, parcel, flags, identityCollection)
                }
            }
            if (info.doctors == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(info.doctors.size)
                for (doctor in info.doctors) {
                    `HomeInfoResponseGson$InfoItemGson$$Parcelable`.write(doctor, parcel, flags, identityCollection)
                }
            }
            // The map goes last through MapGson$$Parcelable with the same collection, and read
            // takes it last too.
            `MapGson$$Parcelable`.write(info.map, parcel, flags, identityCollection)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): InfoGson {
            val infoId = parcel.readInt()
            if (identityCollection.containsKey(infoId)) {
                if (identityCollection.isReserved(infoId)) {
                    // A reserved key signals that this info is needed while it is still being
                    // constructed, so reading aborts.
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                // A finished key returns the info built earlier in this parcel.
                return identityCollection.get<InfoGson>(infoId) as InfoGson
            }
            val realInfo: InfoGson
            // The reservation is taken before any nested element is read and is filled only once
            // the whole InfoGson exists.
            val reservationId = identityCollection.reserve()
            realInfo = InfoGson(description = parcel.readString(),
                passport = parcel.readInt().let { size ->
                    if (size < 0) {
                        // Any negative size, which write emits as -1, yields null rather than an
                        // empty list.
                        null
                    } else ArrayList<PassportGson>(size).apply {
                        repeat(size) {
                            // Each element read may return an instance met earlier in this parcel
                            // instead of building a new one.
                            add(`HomeInfoResponseGson$PassportGson$$Parcelable`.read(parcel, identityCollection))
                        }
                    }
                },
                awards = parcel.readInt().let { size ->
                    if (size < 0) {
                        null
                    } else ArrayList<AwardGson>(size).apply {
                        repeat(size) {
                            // Award elements come after the passport list, matching the write
                            // order.
                            add(`HomeInfoResponseGson$AwardGson$$Parcelable`.read(parcel, identityCollection))
                        }
                    }
                },
                social = parcel.readInt().let { size ->
                    if (size < 0) {
                        null
                    } else ArrayList<InfoItemGson>(size).apply {
                        repeat(size) {
                            // Items in social, municipal, police and doctors all use the item
                            // wrapper, so one item shared across lists comes back as one object.
                            add(`HomeInfoResponseGson$InfoItemGson$$Parcelable`.read(parcel, identityCollection))
                        }
                    }
                },
                municipal = parcel.readInt().let { size ->
                    if (size < 0) {
                        null
                    } else ArrayList<InfoItemGson>(size).apply {
                        repeat(size) {
                            add(`HomeInfoResponseGson$InfoItemGson$$Parcelable`.read(parcel, identityCollection))
                        }
                    }
                },
                police = parcel.readInt().let { size ->
                    if (size < 0) {
                        null
                    } else ArrayList<InfoItemGson>(size).apply {
                        repeat(size) {
                            add(`HomeInfoResponseGson$InfoItemGson$$Parcelable`.read(parcel, identityCollection))
                        }
                    }
                },
                doctors = parcel.readInt().let { size ->
                    if (size < 0) {
                        null
                    } else ArrayList<InfoItemGson>(size).apply {
                        repeat(size) {
                            // doctors is the last list, and the map record follows it directly in
                            // the parcel.
                            add(`HomeInfoResponseGson$InfoItemGson$$Parcelable`.read(parcel, identityCollection))
                        }
                    }
                },
                map = `MapGson$$Parcelable`.read(parcel, identityCollection))
            // The reservation and the parcel key are bound only after construction, once realInfo
            // exists.
            identityCollection.put(reservationId, realInfo)
            identityCollection.put(infoId, realInfo)
            return realInfo
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new collection per call means keys written here mean something only within this one
        // parcel record.
        write(infoGson, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): InfoGson? {
        return infoGson
    }

}
