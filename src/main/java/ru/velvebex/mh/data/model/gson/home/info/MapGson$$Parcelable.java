/*
 * Lets a MapGson travel through an Android Parcel by writing its address, image and coordinate
 * list and reading them back in the same order. write and read share one IdentityCollection per
 * parcel: an instance's fields are written once, after a new identity number, and a repeated
 * instance writes only that number, so it comes back as the same object. CREATOR and writeToParcel
 * each start with a fresh collection.
 */
package ru.velvebex.mh.data.model.gson.home.info;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MapGson$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.gson.home.info.MapGson>
{

    private ru.velvebex.mh.data.model.gson.home.info.MapGson mapGson$$0;
    public final static Parcelable.Creator<MapGson$$Parcelable> CREATOR = new Creator<MapGson$$Parcelable>() {


        @Override
        public MapGson$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new MapGson$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public MapGson$$Parcelable[] newArray(int size) {
            return new MapGson$$Parcelable[size] ;
        }

    }
    ;

    public MapGson$$Parcelable(ru.velvebex.mh.data.model.gson.home.info.MapGson mapGson$$2) {
        super();
        this.mapGson$$0 = mapGson$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(mapGson$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.gson.home.info.MapGson mapGson$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written; otherwise only its earlier number is
        // written.
        int identity$$0 = identityMap$$0 .getKey(mapGson$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(mapGson$$1);
            parcel$$2 .writeInt(identity$$0);
            parcel$$2.writeString(mapGson$$1 .getAddress());
            parcel$$2.writeString(mapGson$$1 .getImage());
            // A null list is written as size -1 so read restores null rather than an empty list;
            // each element then gets a 1 or -1 marker, e.g. [55.7, null] becomes 2, 1, 55.7, -1.
            if (mapGson$$1 .getCoords() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(mapGson$$1 .getCoords().size());
                for (java.lang.Double item$$0 : mapGson$$1 .getCoords()) {
                    if (item$$0 == null) {
                        parcel$$2.writeInt(-1);
                    } else {
                        parcel$$2.writeInt(1);
                        parcel$$2.writeDouble(item$$0);
                    }
                }
            }
        }
    }

    @Override
    public ru.velvebex.mh.data.model.gson.home.info.MapGson getParcel() {
        return mapGson$$0;
    }

    public static ru.velvebex.mh.data.model.gson.home.info.MapGson read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.gson.home.info.MapGson mapGson$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A known but still reserved identity means that object is still being built, so reusing
        // it would loop, and reading stops with an exception.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            mapGson$$4 = ((ru.velvebex.mh.data.model.gson.home.info.MapGson) identityMap$$2 .get(identity$$3));
        } else {
            // The reserved slot holds the new object before its fields are read, so a nested
            // reference to it could resolve.
            int reservation$$2 = identityMap$$2 .reserve();
            mapGson$$4 = new ru.velvebex.mh.data.model.gson.home.info.MapGson();
            identityMap$$2 .put(reservation$$2, mapGson$$4);
            mapGson$$4 .setAddress(parcel$$4.readString());
            mapGson$$4 .setImage(parcel$$4.readString());
            int value$$2Size = parcel$$4.readInt();
            java.util.ArrayList<java.lang.Double> value$$2;
            if (value$$2Size < 0) {
                value$$2 = null;
            } else {
                value$$2 = new java.util.ArrayList<java.lang.Double>(value$$2Size);
                for (int i$$0 = 0; i$$0 < value$$2Size; i$$0++) {
                    // A negative marker means a null element with no double after it.
                    value$$2.add(parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble());
                }
            }
            mapGson$$4 .setCoords(value$$2);
            // Also stored under the number read from the parcel, so later occurrences that carry
            // only this number return this object.
            identityMap$$2 .put(identity$$3, mapGson$$4);
        }
        return mapGson$$4;
    }

}
