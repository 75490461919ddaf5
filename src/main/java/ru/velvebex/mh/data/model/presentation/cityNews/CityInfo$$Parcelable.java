/*
 * Moves a CityInfo through an Android Parcel. write and read are static so
 * ArticleCityDetails$$Parcelable can call them with its own identity collection. writeToParcel and
 * CREATOR start a new collection for a CityInfo parceled on its own. An instance seen for the
 * first time is encoded as its identity int, its long id and its title, and read takes them back
 * in that order through the bean setters.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import android.os.Parcelable;

public class CityInfo$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<CityInfo>
{

    private CityInfo cityInfo$$0;
    public final static Parcelable.Creator<CityInfo$$Parcelable> CREATOR = new Creator<CityInfo$$Parcelable>() {


        public CityInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CityInfo$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public CityInfo$$Parcelable[] newArray(int size) {
            return new CityInfo$$Parcelable[size] ;
        }

        }
    ;

    public CityInfo$$Parcelable(CityInfo cityInfo$$2) {
        cityInfo$$0 = cityInfo$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(cityInfo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * For an instance already in identityMap$$0 only its identity is written and the method
     * returns. Otherwise put supplies the new key.
     */
    public static void write(CityInfo cityInfo$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(cityInfo$$1);
        if ((identity$$0 != (-1))) {
            parcel$$1 .writeInt(identity$$0);
            return;
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(cityInfo$$1));
        }
        parcel$$1 .writeLong(cityInfo$$1 .getExtId());
        parcel$$1 .writeString(cityInfo$$1 .getTitle());
    }

    public CityInfo getParcel() {
        return cityInfo$$0;
    }

    /**
     * A known identity returns the stored CityInfo, unless its slot is still reserved because it
     * is being built, in which case read throws.
     */
    public static CityInfo read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CityInfo)identityMap$$1 .get(identity$$1));
        }
        int reservation$$0 = identityMap$$1 .reserve();
        // The empty bean fills the reserved slot before the setters run.
        CityInfo cityInfo$$3 = new CityInfo();
        identityMap$$1 .put(reservation$$0, cityInfo$$3);
        // extId must be read before title to match the write order.
        cityInfo$$3 .setExtId(parcel$$3 .readLong());
        cityInfo$$3 .setTitle(parcel$$3 .readString());
        identityMap$$1 .put(identity$$1, cityInfo$$3);
        return cityInfo$$3;
    }

}
