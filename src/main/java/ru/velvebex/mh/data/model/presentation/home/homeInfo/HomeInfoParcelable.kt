/*
 * Writes HomeInfo to an Android Parcel and reads it back in the Parceler wrapper format, handing
 * house, info and company to their own wrapper classes. One IdentityCollection is shared through a
 * single top-level write or read and tracks instances already seen, so a repeated reference is
 * stored as just its int key. write and read must keep the same field order: house, info, then
 * company.
 */
package ru.velvebex.mh.data.model.presentation.home.homeInfo

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import ru.velvebex.mh.data.model.gson.home.info.`HomeInfoResponseGson$HouseGson$$Parcelable`
import ru.velvebex.mh.data.model.gson.home.info.`HomeInfoResponseGson$InfoGson$$Parcelable`

// Parceler looks this wrapper up by its generated name.
class `HomeInfo$$Parcelable`(
    private var homeInfo: HomeInfo
): Parcelable, ParcelWrapper<HomeInfo> {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Each top-level write starts a fresh IdentityCollection, and the nested writers share it.
        write(homeInfo, dest, flags, IdentityCollection())
    }

    override fun getParcel(): HomeInfo = homeInfo

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`HomeInfo$$Parcelable`> = object :
            Parcelable.Creator<`HomeInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `HomeInfo$$Parcelable` {
                return `HomeInfo$$Parcelable`(
                    read(parcel, IdentityCollection())
                )
            }

            override fun newArray(size: Int): Array<`HomeInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            homeInfo: HomeInfo,
            parcel: Parcel,
            flags: Int,
            identitySet: IdentityCollection
        ) {
            // getKey returns -1 for an unseen instance. Otherwise only the earlier key is written
            // and the fields are skipped, and read matches this by returning the cached instance.
            val mapKey = identitySet.getKey(homeInfo)
            if (mapKey != -1) {
                parcel.writeInt(mapKey)
                return
            }

            // put assigns a new key, which is written before the fields so read can register the
            // instance under it.
            parcel.writeInt(
                identitySet.put(homeInfo)
            )

            `HomeInfoResponseGson$HouseGson$$Parcelable`.write(homeInfo.house, parcel, flags, identitySet)
            `HomeInfoResponseGson$InfoGson$$Parcelable`.write(homeInfo.info, parcel, flags, identitySet)
            `Company$$Parcelable`.write(homeInfo.company, parcel, flags, identitySet)
        }

        @JvmStatic
        fun read(parcel: Parcel, identitySet: IdentityCollection): HomeInfo {
            val key = parcel.readInt()
            if (identitySet.containsKey(key)) {
                // A reserved key means this HomeInfo is still being built further up the stack.
                // The constructor needs every field first, so a reference looping back to it
                // cannot be resolved.
                if (identitySet.isReserved(key)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization " +
                                "cannot continue.  This error is most likely due to using @ParcelConstructor or " +
                                "@ParcelFactory."
                    )
                }
                return identitySet.get(key) as HomeInfo
            }

            // Reserving a slot before reading the children marks this instance as in progress for
            // any nested read.
            val mapKey = identitySet.reserve()
            val house = `HomeInfoResponseGson$HouseGson$$Parcelable`.read(parcel, identitySet)
            val info = `HomeInfoResponseGson$InfoGson$$Parcelable`.read(parcel, identitySet)
            val company = `Company$$Parcelable`.read(parcel, identitySet)

            val ret = HomeInfo(house, info, company
            )

            // Filling the reserved slot and the key read from the parcel lets later references to
            // either resolve to this instance.
            identitySet.put(mapKey, ret)

            identitySet.put(key, ret)
            return ret
        }
    }
}
