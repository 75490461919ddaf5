/*
 * Wraps an AwardGson so it can travel in an Android Parcel. Name, desc and image are written and
 * read in that fixed order, after an int identity key. writeToParcel and CREATOR each start a new
 * IdentityCollection. The static write and read accept one from their caller, so the InfoGson
 * wrapper can share a single collection across its whole object graph.
 */
package ru.velvebex.mh.data.model.gson.home.info

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson.AwardGson

class `HomeInfoResponseGson$AwardGson$$Parcelable`(

    private val awardGson: AwardGson

): Parcelable, ParcelWrapper<AwardGson> {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`HomeInfoResponseGson$AwardGson$$Parcelable`> {
            override fun newArray(size: Int): Array<`HomeInfoResponseGson$AwardGson$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `HomeInfoResponseGson$AwardGson$$Parcelable` {
                // The collection is created here, so keys only resolve within this one parcel
                // record.
                return `HomeInfoResponseGson$AwardGson$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(
            award: AwardGson,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // An instance written before is stored only by its identity key
            val seen = identityCollection.getKey(award)
            // getKey gives -1 for an award not yet stored. Example: the same award written twice
            // in one graph produces a full record the first time and only its key the second time.
            if (seen != -1) {
                parcel.writeInt(seen)
                return
            }
            // put stores the award and returns the new key, which the reader sees before the three
            // strings.
            parcel.writeInt(identityCollection.put(award))
            parcel.writeString(award.name)
            parcel.writeString(award.desc)
            parcel.writeString(award.image)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): AwardGson {
            val awardId = parcel.readInt()
            if (identityCollection.containsKey(awardId)) {
                // A key that is known but still reserved means the instance is requested while it
                // is being built, which cannot be resolved, so reading stops here.
                if (identityCollection.isReserved(awardId)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                // A known, finished key returns the award built earlier, so shared references stay
                // one object.
                return identityCollection.get<AwardGson>(awardId) as AwardGson
            }
            val realAward: AwardGson
            // The reserved slot is filled only after all three strings have been read.
            val reservationId = identityCollection.reserve()
            realAward = AwardGson(name = parcel.readString(),
                desc = parcel.readString(),
                image = parcel.readString())
            identityCollection.put(reservationId, realAward)
            // Storing under the parcel key lets a later key-only record resolve to this same
            // award.
            identityCollection.put(awardId, realAward)
            return realAward
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(awardGson, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): AwardGson? {
        return awardGson
    }

}
