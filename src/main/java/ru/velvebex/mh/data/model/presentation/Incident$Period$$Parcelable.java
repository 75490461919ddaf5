/*
 * Writes an Incident.Period, its start and end dates, into a Parcel and reads it back, keyed by an
 * int identity from a shared IdentityCollection. Incident$$Parcelable calls write and read in the
 * middle of its own field sequence, so the bytes written here must match exactly what read
 * consumes.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Incident$Period$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.Incident.Period>
{

    private ru.velvebex.mh.data.model.presentation.Incident.Period period$$0;
    /**
     * createFromParcel starts its own IdentityCollection; only nested calls from Incident share
     * one.
     */
    public final static Parcelable.Creator<Incident$Period$$Parcelable> CREATOR = new Creator<Incident$Period$$Parcelable>() {


        @Override
        public Incident$Period$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Incident$Period$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Incident$Period$$Parcelable[] newArray(int size) {
            return new Incident$Period$$Parcelable[size] ;
        }

    }
    ;

    public Incident$Period$$Parcelable(ru.velvebex.mh.data.model.presentation.Incident.Period period$$2) {
        super();
        this.period$$0 = period$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(period$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.Incident.Period period$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(period$$1);
        // A Period already written in this parcel is sent as its identity alone.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(period$$1);
            parcel$$2 .writeInt(identity$$0);
            // Both dates go through writeSerializable, which also accepts null; read casts each
            // back to Date in the same order, start then end.
            parcel$$2.writeSerializable(period$$1 .getStart());
            parcel$$2.writeSerializable(period$$1 .getEnd());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.Incident.Period getParcel() {
        return period$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.Incident.Period read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.Incident.Period period$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A known identity returns the earlier Period, unless the collection still reports it as
        // reserved, which is treated as an instance loop and throws ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            period$$4 = ((ru.velvebex.mh.data.model.presentation.Incident.Period) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            period$$4 = new ru.velvebex.mh.data.model.presentation.Incident.Period();
            // Stored under its reservation before the dates are read, then under the parcel
            // identity once complete.
            identityMap$$2 .put(reservation$$2, period$$4);
            period$$4 .setStart(((java.util.Date) parcel$$4.readSerializable()));
            period$$4 .setEnd(((java.util.Date) parcel$$4.readSerializable()));
            identityMap$$2 .put(identity$$3, period$$4);
        }
        return period$$4;
    }

}
