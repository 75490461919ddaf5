/*
 * Writes an Incident.Status, its type, title and colour string, into a Parcel and reads it back,
 * keyed by an int identity from an IdentityCollection shared with Incident$$Parcelable. Its type
 * is an IncidentStatusGson.IncidentStatusType enum sent by name, so the presentation model reuses
 * the Gson enum and both sides depend on its constant names.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Incident$Status$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.Incident.Status>
{

    private ru.velvebex.mh.data.model.presentation.Incident.Status status$$0;
    public final static Parcelable.Creator<Incident$Status$$Parcelable> CREATOR = new Creator<Incident$Status$$Parcelable>() {


        @Override
        public Incident$Status$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Incident$Status$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Incident$Status$$Parcelable[] newArray(int size) {
            return new Incident$Status$$Parcelable[size] ;
        }

    }
    ;

    public Incident$Status$$Parcelable(ru.velvebex.mh.data.model.presentation.Incident.Status status$$2) {
        super();
        this.status$$0 = status$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(status$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.Incident.Status status$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(status$$1);
        // getKey gives -1 for a new Status; a Status seen earlier in this parcel is written as its
        // identity int only.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(status$$1);
            parcel$$2 .writeInt(identity$$0);
            // The enum is written as name() or null; read restores it with Enum.valueOf, which
            // throws IllegalArgumentException for a name with no matching constant, for example
            // after a constant is renamed.
            parcel$$2.writeString(status$$1 .getType() == null ? null : status$$1 .getType().name());
            parcel$$2.writeString(status$$1 .getTitle());
            parcel$$2.writeString(status$$1 .getColor());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.Incident.Status getParcel() {
        return status$$0;
    }

    /**
     * Reads the identity, then type name, title and colour, mirroring write; reordering either
     * side shifts every following read.
     */
    public static ru.velvebex.mh.data.model.presentation.Incident.Status read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.Incident.Status status$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A known but still reserved identity is treated as an instance loop and aborts with
            // ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            status$$4 = ((ru.velvebex.mh.data.model.presentation.Incident.Status) identityMap$$2 .get(identity$$3));
        } else {
            // The empty Status is registered under a reservation before its fields are read, then
            // under the parcel identity at the end.
            int reservation$$2 = identityMap$$2 .reserve();
            status$$4 = new ru.velvebex.mh.data.model.presentation.Incident.Status();
            identityMap$$2 .put(reservation$$2, status$$4);
            java.lang.String value$$0Name = parcel$$4.readString();
            status$$4 .setType((value$$0Name == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.data.model.gson.incident.IncidentStatusGson.IncidentStatusType.class, value$$0Name)));
            status$$4 .setTitle(parcel$$4.readString());
            status$$4 .setColor(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, status$$4);
        }
        return status$$4;
    }

}
