/*
 * Writes an Incident.Contractor into a Parcel and reads it back: identity int, title, image, then
 * the phone list, each Contact handled by HomeContacts$Contact$$Parcelable with the same
 * IdentityCollection. Incident$$Parcelable calls the static write and read for each contractor in
 * its list, so a Contractor shared by two places in one parcel is written once and read back as
 * one instance.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Incident$Contractor$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.Incident.Contractor>
{

    private ru.velvebex.mh.data.model.presentation.Incident.Contractor contractor$$0;
    /**
     * Each createFromParcel gets a new IdentityCollection, so reading a standalone Contractor
     * parcel sees no identities from any other parcel.
     */
    public final static Parcelable.Creator<Incident$Contractor$$Parcelable> CREATOR = new Creator<Incident$Contractor$$Parcelable>() {


        @Override
        public Incident$Contractor$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Incident$Contractor$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Incident$Contractor$$Parcelable[] newArray(int size) {
            return new Incident$Contractor$$Parcelable[size] ;
        }

    }
    ;

    public Incident$Contractor$$Parcelable(ru.velvebex.mh.data.model.presentation.Incident.Contractor contractor$$2) {
        super();
        this.contractor$$0 = contractor$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(contractor$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.Incident.Contractor contractor$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 from getKey means not yet written in this parcel; otherwise only the identity int is
        // written, and read hands back the instance it already built. Example: the same Contractor
        // listed twice in one Incident's contractors is written in full once, then as its identity
        // alone.
        int identity$$0 = identityMap$$0 .getKey(contractor$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(contractor$$1);
            parcel$$2 .writeInt(identity$$0);
            parcel$$2.writeString(contractor$$1 .getTitle());
            parcel$$2.writeString(contractor$$1 .getImage());
            // A null phone list is written as -1; otherwise its size comes first, and an empty
            // list writes 0.
            if (contractor$$1 .getPhones() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(contractor$$1 .getPhones().size());
                for (ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact item$$0 : contractor$$1 .getPhones()) {
                    ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.Incident.Contractor getParcel() {
        return contractor$$0;
    }

    /**
     * Must read the fields in write's order: identity, title, image, phone count, then the phones.
     */
    public static ru.velvebex.mh.data.model.presentation.Incident.Contractor read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.Incident.Contractor contractor$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A known identity still reported as reserved is taken as an instance loop and stops
            // the read with ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            contractor$$4 = ((ru.velvebex.mh.data.model.presentation.Incident.Contractor) identityMap$$2 .get(identity$$3));
        } else {
            // The empty Contractor is stored under a reservation before its phones are read, so
            // nested reads that refer back to it can find it.
            int reservation$$2 = identityMap$$2 .reserve();
            contractor$$4 = new ru.velvebex.mh.data.model.presentation.Incident.Contractor();
            identityMap$$2 .put(reservation$$2, contractor$$4);
            contractor$$4 .setTitle(parcel$$4.readString());
            contractor$$4 .setImage(parcel$$4.readString());
            int value$$2Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact> value$$2;
            // A negative size restores null, not an empty list.
            if (value$$2Size < 0) {
                value$$2 = null;
            } else {
                value$$2 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact>(value$$2Size);
                for (int i$$0 = 0; i$$0 < value$$2Size; i$$0++) {
                    value$$2.add(ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            contractor$$4 .setPhones(value$$2);
            // Maps the parcel's identity to the finished Contractor for later back-references.
            identityMap$$2 .put(identity$$3, contractor$$4);
        }
        return contractor$$4;
    }

}
