/*
 * Wraps an ObjectSettings so it can travel in an Android Parcel, writing an identity int and then,
 * for an instance not seen before, the name string followed by the nested Notifications. The
 * nested object goes through ObjectSettings$Notifications$$Parcelable with the same
 * IdentityCollection, so one Notifications shared by several settings is written once and read
 * back as one instance. read must consume the values in exactly the order that write emits them.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ObjectSettings$$Parcelable
    implements Parcelable, ParcelWrapper<ObjectSettings>
{

    private ObjectSettings objectSettings$$0;

    public ObjectSettings$$Parcelable(ObjectSettings settings) {
        objectSettings$$0 = settings;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(objectSettings$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ObjectSettings settings, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means this instance has not been written yet; any other key is written alone as a
        // back-reference.
        int identity = collection .getKey(settings);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = collection .put(settings);
            parcel .writeInt(identity);
            parcel .writeString(settings .getName());
            // Passing the same collection down keeps identities unique across parent and child in
            // this parcel.
            ObjectSettings$Notifications$$Parcelable.write(settings .getNotifications(), parcel , flags, collection);
        }
    }

    public ObjectSettings getParcel() {
        return objectSettings$$0;
    }

    public static ObjectSettings read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            // An identity that is reserved but unfilled points to an object still being built;
            // returning it would expose a half-read instance.
            if (collection .isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ObjectSettings) collection .get(identity);
        } else {
            ObjectSettings settings;
            // The empty instance is registered before its fields are read so that nested reads can
            // refer back to it; it is put again under its written identity once complete.
            int reserve = collection .reserve();
            settings = new ObjectSettings();
            collection .put(reserve, settings);
            settings .setName(parcel .readString());
            // Must come after the name, mirroring write; the nested read shares this collection,
            // so its back-references resolve against the same table.
            settings .setNotifications(ObjectSettings$Notifications$$Parcelable.read(parcel , collection ));
            collection .put(identity, settings);
            return settings;
        }
    }

    public final static Creator<ObjectSettings$$Parcelable> CREATOR = new Creator<ObjectSettings$$Parcelable>() {


        public ObjectSettings$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts from an empty identity table.
            return new ObjectSettings$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ObjectSettings$$Parcelable[] newArray(int size) {
            return new ObjectSettings$$Parcelable[size] ;
        }

    }
    ;

}
