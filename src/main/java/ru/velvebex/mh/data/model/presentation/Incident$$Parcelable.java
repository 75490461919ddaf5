/*
 * Writes an Incident into an Android Parcel and reads it back, so it can pass between components
 * as a Parcelable. write and read handle the same fields in the same order, and hand nested
 * Period, Target, Contractor, Status and UpdateInfo values to their classes' static write and read
 * with one shared IdentityCollection. That collection gives each object an int identity: an object
 * met again in the same parcel is written as its identity alone and read back as the same
 * instance. A change to the field order on one side must be made on the other, or every later
 * field is read from the wrong bytes.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Incident$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.Incident>
{

    /**
     * The wrapped Incident; getParcel returns it and writeToParcel serialises it.
     */
    private ru.velvebex.mh.data.model.presentation.Incident incident$$0;
    /**
     * Android calls createFromParcel to rebuild a wrapper; each call starts a fresh
     * IdentityCollection, so identities never carry over between parcels.
     */
    public final static Parcelable.Creator<Incident$$Parcelable> CREATOR = new Creator<Incident$$Parcelable>() {


        @Override
        public Incident$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Incident$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Incident$$Parcelable[] newArray(int size) {
            return new Incident$$Parcelable[size] ;
        }

    }
    ;

    public Incident$$Parcelable(ru.velvebex.mh.data.model.presentation.Incident incident$$2) {
        super();
        this.incident$$0 = incident$$2;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Starts the top-level write with an empty IdentityCollection, so nothing from another
        // parcel counts as already written.
        write(incident$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Static so nested writers can put an Incident into a parcel they are already filling, passing
     * their own identityMap to keep back-references consistent.
     */
    public static void write(ru.velvebex.mh.data.model.presentation.Incident incident$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this parcel; any other value means it
        // was, so only its identity int goes out and read returns the earlier instance.
        int identity$$0 = identityMap$$0 .getKey(incident$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            // Registers the object before its fields, so a nested reference back to this Incident
            // is written as an identity instead of recursing.
            identity$$0 = identityMap$$0 .put(incident$$1);
            parcel$$2 .writeInt(identity$$0);
            // A nullable Long goes out as a marker int, -1 for null, or 1 followed by the long;
            // read treats any negative marker as null. Example: extId 42 writes 1 then 42.
            if (incident$$1 .getExtId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(incident$$1 .getExtId());
            }
            ru.velvebex.mh.data.model.presentation.Incident$Period$$Parcelable.write(incident$$1 .getPeriod(), parcel$$2, flags$$0, identityMap$$0);
            // Lists go out as their size and then each element, or -1 for a null list, so read can
            // tell null from empty: an empty list writes 0 and reads back as an empty ArrayList.
            if (incident$$1 .getTargets() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(incident$$1 .getTargets().size());
                for (ru.velvebex.mh.data.model.presentation.Incident.Target item$$0 : incident$$1 .getTargets()) {
                    ru.velvebex.mh.data.model.presentation.Incident$Target$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            // Enums travel by name(); read rebuilds them with Enum.valueOf, which throws
            // IllegalArgumentException when the name matches no constant, so renaming a constant
            // breaks reading parcels written with the old name.
            parcel$$2.writeString(incident$$1 .getTargetType() == null ? null : incident$$1 .getTargetType().name());
            parcel$$2.writeString(incident$$1 .getNumber());
            parcel$$2.writeString(incident$$1 .getUnread() == null ? null : incident$$1 .getUnread().name());
            // Dates go through Java serialization and read casts them back to java.util.Date, so
            // these getters must return a Date or null.
            parcel$$2.writeSerializable(incident$$1 .getLastModified());
            parcel$$2.writeSerializable(incident$$1 .getCreatedAt());
            parcel$$2.writeSerializable(incident$$1 .getDateCreate());
            parcel$$2.writeString(incident$$1 .getIcon());
            parcel$$2.writeString(incident$$1 .getTitle());
            parcel$$2.writeString(incident$$1 .getTypeTitle());
            parcel$$2.writeString(incident$$1 .getDescription());
            parcel$$2.writeString(incident$$1 .getExtra());
            if (incident$$1 .getContractors() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(incident$$1 .getContractors().size());
                for (ru.velvebex.mh.data.model.presentation.Incident.Contractor item$$0 : incident$$1 .getContractors()) {
                    ru.velvebex.mh.data.model.presentation.Incident$Contractor$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            ru.velvebex.mh.data.model.presentation.Incident$Status$$Parcelable.write(incident$$1 .getStatus(), parcel$$2, flags$$0, identityMap$$0);
            if (incident$$1 .getUpdates() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(incident$$1 .getUpdates().size());
                for (ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo item$$0 : incident$$1 .getUpdates()) {
                    ru.velvebex.mh.data.model.presentation.Incident$UpdateInfo$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            if (incident$$1 .getAffectedHouses() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(incident$$1 .getAffectedHouses().size());
                // Each house string is written as is; writeString also accepts null.
                for (java.lang.String item$$0 : incident$$1 .getAffectedHouses()) {
                    parcel$$2.writeString(item$$0);
                }
            }
            parcel$$2.writeString(incident$$1 .getStaticMap());
            parcel$$2.writeString(incident$$1 .getGeoObject());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.Incident getParcel() {
        return incident$$0;
    }

    /**
     * Rebuilds an Incident from the parcel's current position, reading exactly what write wrote
     * and in its order; identityMap must be the one shared by the whole parcel read.
     */
    public static ru.velvebex.mh.data.model.presentation.Incident read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.Incident incident$$4;
        // The leading int is the identity write stored; a known one means this object was already
        // read earlier in the parcel.
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A known identity that the collection still reports as reserved is treated as an
            // instance loop, and reading stops with ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            incident$$4 = ((ru.velvebex.mh.data.model.presentation.Incident) identityMap$$2 .get(identity$$3));
        } else {
            // Reserves a slot and stores the new, still empty Incident in it before any field is
            // read, so nested objects that refer back to it can resolve to this instance.
            int reservation$$2 = identityMap$$2 .reserve();
            incident$$4 = new ru.velvebex.mh.data.model.presentation.Incident();
            identityMap$$2 .put(reservation$$2, incident$$4);
            java.lang.Long value$$0;
            // Reads the marker written before extId: a negative value means null and no long
            // follows.
            if (parcel$$4.readInt() < 0) {
                value$$0 = null;
            } else {
                value$$0 = parcel$$4.readLong();
            }
            incident$$4 .setExtId(value$$0);
            incident$$4 .setPeriod(ru.velvebex.mh.data.model.presentation.Incident$Period$$Parcelable.read(parcel$$4, identityMap$$2));
            // Size -1 rebuilds a null list; any other size reads that many Targets in order into a
            // presized ArrayList.
            int value$$2Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Incident.Target> value$$2;
            if (value$$2Size < 0) {
                value$$2 = null;
            } else {
                value$$2 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Incident.Target>(value$$2Size);
                for (int i$$0 = 0; i$$0 < value$$2Size; i$$0++) {
                    value$$2.add(ru.velvebex.mh.data.model.presentation.Incident$Target$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            incident$$4 .setTargets(value$$2);
            java.lang.String value$$3Name = parcel$$4.readString();
            // Enum names come back through Enum.valueOf; a null string keeps the field null.
            incident$$4 .setTargetType((value$$3Name == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.data.model.gson.incident.TargetListGson.TargetType.class, value$$3Name)));
            incident$$4 .setNumber(parcel$$4.readString());
            java.lang.String value$$5Name = parcel$$4.readString();
            incident$$4 .setUnread((value$$5Name == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.data.model.presentation.Incident.UnreadStatus.class, value$$5Name)));
            // readSerializable returns Object, so each value is cast to Date; a value of another
            // type fails here with ClassCastException.
            incident$$4 .setLastModified(((java.util.Date) parcel$$4.readSerializable()));
            incident$$4 .setCreatedAt(((java.util.Date) parcel$$4.readSerializable()));
            incident$$4 .setDateCreate(((java.util.Date) parcel$$4.readSerializable()));
            incident$$4 .setIcon(parcel$$4.readString());
            incident$$4 .setTitle(parcel$$4.readString());
            incident$$4 .setTypeTitle(parcel$$4.readString());
            incident$$4 .setDescription(parcel$$4.readString());
            incident$$4 .setExtra(parcel$$4.readString());
            int value$$14Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Incident.Contractor> value$$14;
            if (value$$14Size < 0) {
                value$$14 = null;
            } else {
                value$$14 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Incident.Contractor>(value$$14Size);
                for (int i$$0 = 0; i$$0 < value$$14Size; i$$0++) {
                    value$$14.add(ru.velvebex.mh.data.model.presentation.Incident$Contractor$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            incident$$4 .setContractors(value$$14);
            incident$$4 .setStatus(ru.velvebex.mh.data.model.presentation.Incident$Status$$Parcelable.read(parcel$$4, identityMap$$2));
            int value$$16Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo> value$$16;
            if (value$$16Size < 0) {
                value$$16 = null;
            } else {
                value$$16 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Incident.UpdateInfo>(value$$16Size);
                for (int i$$0 = 0; i$$0 < value$$16Size; i$$0++) {
                    value$$16.add(ru.velvebex.mh.data.model.presentation.Incident$UpdateInfo$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            incident$$4 .setUpdates(value$$16);
            // The house strings are read one by one, matching the count written before them.
            int value$$17Size = parcel$$4.readInt();
            java.util.ArrayList<java.lang.String> value$$17;
            if (value$$17Size < 0) {
                value$$17 = null;
            } else {
                value$$17 = new java.util.ArrayList<java.lang.String>(value$$17Size);
                for (int i$$0 = 0; i$$0 < value$$17Size; i$$0++) {
                    value$$17.add(parcel$$4.readString());
                }
            }
            incident$$4 .setAffectedHouses(value$$17);
            incident$$4 .setStaticMap(parcel$$4.readString());
            incident$$4 .setGeoObject(parcel$$4.readString());
            // Records the finished instance under the identity read from the parcel, so later
            // back-references to it return this same object.
            identityMap$$2 .put(identity$$3, incident$$4);
        }
        return incident$$4;
    }

}
