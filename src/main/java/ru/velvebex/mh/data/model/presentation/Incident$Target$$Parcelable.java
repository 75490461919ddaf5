/*
 * Writes an Incident.Target, an id and a name, into a Parcel and reads it back, keyed by an int
 * identity from an IdentityCollection. Incident$$Parcelable makes one call per element of its
 * targets list, so a target repeated in that list comes back as one shared instance after reading.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Incident$Target$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.Incident.Target>
{

    private ru.velvebex.mh.data.model.presentation.Incident.Target target$$0;
    /**
     * Each createFromParcel begins a new IdentityCollection, so identities are local to one
     * parcel.
     */
    public final static Parcelable.Creator<Incident$Target$$Parcelable> CREATOR = new Creator<Incident$Target$$Parcelable>() {


        @Override
        public Incident$Target$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Incident$Target$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Incident$Target$$Parcelable[] newArray(int size) {
            return new Incident$Target$$Parcelable[size] ;
        }

    }
    ;

    public Incident$Target$$Parcelable(ru.velvebex.mh.data.model.presentation.Incident.Target target$$2) {
        super();
        this.target$$0 = target$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(target$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.Incident.Target target$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(target$$1);
        // A repeat of an already written Target sends just its identity int.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(target$$1);
            parcel$$2 .writeInt(identity$$0);
            // The id is written with writeLong and no null marker, unlike Incident's extId; read
            // sets it from readLong, so it comes back as a plain number.
            parcel$$2.writeLong(target$$1 .getId());
            parcel$$2.writeString(target$$1 .getName());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.Incident.Target getParcel() {
        return target$$0;
    }

    /**
     * Reads identity, id and name in the order write used them.
     */
    public static ru.velvebex.mh.data.model.presentation.Incident.Target read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.Incident.Target target$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A known identity still reported as reserved is treated as an instance loop and
            // throws ParcelerRuntimeException; otherwise the earlier Target is returned.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            target$$4 = ((ru.velvebex.mh.data.model.presentation.Incident.Target) identityMap$$2 .get(identity$$3));
        } else {
            // Registers the empty Target before reading its fields and maps the parcel identity to
            // it afterwards.
            int reservation$$2 = identityMap$$2 .reserve();
            target$$4 = new ru.velvebex.mh.data.model.presentation.Incident.Target();
            identityMap$$2 .put(reservation$$2, target$$4);
            target$$4 .setId(parcel$$4.readLong());
            target$$4 .setName(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, target$$4);
        }
        return target$$4;
    }

}
