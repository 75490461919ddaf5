/*
 * Wraps ObjectSettings.Notifications for an Android Parcel, storing its two boolean flags as ints
 * after an identity int. write sends an identity for an instance seen before and otherwise sends
 * the administration flag and then the company flag; read reverses this in the same order. The
 * static write and read are called directly by the ObjectSettings wrapper with its own collection,
 * while writeToParcel and CREATOR start fresh ones.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ObjectSettings$Notifications$$Parcelable
    implements Parcelable, ParcelWrapper<ObjectSettings.Notifications>
{

    private ObjectSettings.Notifications notifications$$0;

    public ObjectSettings$Notifications$$Parcelable(ObjectSettings.Notifications notifications) {
        notifications$$0 = notifications;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(notifications$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ObjectSettings.Notifications notifications, Parcel parcel, int flags, IdentityCollection collection) {
        // A key other than -1 means this instance was already written, so only the back-reference
        // goes out.
        int identity = collection .getKey(notifications);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = collection .put(notifications);
            parcel .writeInt(identity);
            // Booleans are encoded as 1 or 0; administration comes before company here, which is
            // the reverse of the field declaration order, and read relies on this order.
            parcel .writeInt(((notifications .getAdministration())?1 :0));
            parcel .writeInt(((notifications .getCompany())?1 :0));
        }
    }

    public ObjectSettings.Notifications getParcel() {
        return notifications$$0;
    }

    public static ObjectSettings.Notifications read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                    // Reserved without a finished object means a reference loop during
                    // construction, so reading stops with an exception.
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ObjectSettings.Notifications) collection .get(identity);
        } else {
            ObjectSettings.Notifications notifications;
            int reserve = collection .reserve();
            notifications = new ObjectSettings.Notifications();
            collection .put(reserve, notifications);
            // Only the int 1 reads as true; any other value, including a stray 2, becomes false.
            notifications .setAdministration(((parcel .readInt() == 1)?true:false));
            notifications .setCompany(((parcel .readInt() == 1)?true:false));
            // Re-registering under the written identity lets later back-references in the same
            // parcel return this instance.
            collection .put(identity, notifications);
            return notifications;
        }
    }

    public final static Creator<ObjectSettings$Notifications$$Parcelable> CREATOR = new Creator<ObjectSettings$Notifications$$Parcelable>() {


        public ObjectSettings$Notifications$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection, so identities from one top-level parcel never mix with another.
            return new ObjectSettings$Notifications$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ObjectSettings$Notifications$$Parcelable[] newArray(int size) {
            return new ObjectSettings$Notifications$$Parcelable[size] ;
        }

    }
    ;

}
