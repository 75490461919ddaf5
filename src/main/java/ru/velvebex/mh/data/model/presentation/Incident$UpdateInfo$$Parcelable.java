/*
 * Copies an Incident.UpdateInfo into an Android Parcel and back, as the Parceler library's wrapper
 * for that class. The static write and read methods handle the actual conversion, and
 * writeToParcel and CREATOR each call them with a new IdentityCollection. Within one pass that
 * collection maps each instance to an int key, so an update met twice is written in full only
 * once. Both methods handle the six fields in the same fixed order, and any change to one must be
 * made in the other.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Incident$UpdateInfo$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo>
{

    /**
     * The wrapped update: getParcel returns it, and writeToParcel passes it to write.
     */
    private ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo updateInfo$$0;
    /**
     * Android calls this to rebuild the wrapper. A fresh IdentityCollection per parcel means
     * identity keys are only shared within one read.
     */
    public final static Parcelable.Creator<Incident$UpdateInfo$$Parcelable> CREATOR = new Creator<Incident$UpdateInfo$$Parcelable>() {


        @Override
        public Incident$UpdateInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Incident$UpdateInfo$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Incident$UpdateInfo$$Parcelable[] newArray(int size) {
            return new Incident$UpdateInfo$$Parcelable[size] ;
        }

    }
    ;

    public Incident$UpdateInfo$$Parcelable(ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo updateInfo$$2) {
        super();
        this.updateInfo$$0 = updateInfo$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(updateInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Starts with the instance's key in the map. If the instance is already known, only that key
     * is written, and read resolves it to the object it already built. Otherwise the instance is
     * registered, and its new key is written first, followed by its fields.
     */
    public static void write(ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo updateInfo$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(updateInfo$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(updateInfo$$1);
            parcel$$2 .writeInt(identity$$0);
            parcel$$2.writeString(updateInfo$$1 .getCaption());
            // Dates travel as Serializable, and read casts them back to java.util.Date.
            parcel$$2.writeSerializable(updateInfo$$1 .getCreatedAt());
            parcel$$2.writeString(updateInfo$$1 .getTitle());
            // The boolean is stored as 1 or 0. read counts only exactly 1 as true.
            parcel$$2.writeInt((updateInfo$$1 .isUnread()) ? 1 : 0);
            parcel$$2.writeString(updateInfo$$1 .getIcon());
            parcel$$2.writeSerializable(updateInfo$$1 .getDateCreate());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo getParcel() {
        return updateInfo$$0;
    }

    /**
     * Mirrors write: it reads the identity key first, then either reuses a known instance or
     * builds a new one from the fields that follow.
     */
    public static ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo updateInfo$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved key means the instance with that key is still being built, so an object
            // refers back to itself. Reading cannot go on, so it throws.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            updateInfo$$4 = ((ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo) identityMap$$2 .get(identity$$3));
        } else {
            // The slot is reserved and filled with the new, still empty instance before any field
            // is read. Once the fields are in, the instance is also stored under the key read from
            // the stream, so a later repeat of that key returns it.
            int reservation$$2 = identityMap$$2 .reserve();
            updateInfo$$4 = new ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo();
            identityMap$$2 .put(reservation$$2, updateInfo$$4);
            // The read order must match write exactly: caption, createdAt, title, unread, icon,
            // dateCreate.
            updateInfo$$4 .setCaption(parcel$$4.readString());
            updateInfo$$4 .setCreatedAt(((java.util.Date) parcel$$4.readSerializable()));
            updateInfo$$4 .setTitle(parcel$$4.readString());
            updateInfo$$4 .setUnread((parcel$$4.readInt() == 1));
            updateInfo$$4 .setIcon(parcel$$4.readString());
            updateInfo$$4 .setDateCreate(((java.util.Date) parcel$$4.readSerializable()));
            identityMap$$2 .put(identity$$3, updateInfo$$4);
        }
        return updateInfo$$4;
    }

}
