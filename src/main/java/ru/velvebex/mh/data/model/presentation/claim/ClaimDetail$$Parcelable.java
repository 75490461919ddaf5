/*
 * Flattens a ClaimDetail into an Android Parcel and rebuilds it, field by field in one fixed
 * order. The status, current executor, each update and the allowed actions go through their own
 * wrappers' static write and read, sharing this record's IdentityCollection, so repeated instances
 * keep their shared identity. Lists of update records, image strings and attached files use a size
 * prefix, with -1 for null. writeToParcel and createFromParcel each start a new map. read must
 * consume exactly the sequence that write produces.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimDetail$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimDetail>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimDetail claimDetail$$0;
    /**
     * Android locates this creator by its field name. A new identity map is used for every
     * top-level read.
     */
    public final static Parcelable.Creator<ClaimDetail$$Parcelable> CREATOR = new Creator<ClaimDetail$$Parcelable>() {


        @Override
        public ClaimDetail$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimDetail$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimDetail$$Parcelable[] newArray(int size) {
            return new ClaimDetail$$Parcelable[size] ;
        }

    }
    ;

    public ClaimDetail$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimDetail claimDetail$$2) {
        super();
        this.claimDetail$$0 = claimDetail$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimDetail$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimDetail claimDetail$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this detail has not been written in this pass. Otherwise only its identity is
        // written and no fields follow.
        int identity$$0 = identityMap$$0 .getKey(claimDetail$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimDetail$$1);
            parcel$$2 .writeInt(identity$$0);
            // The three longs come first in the order extId, num, lastModified, matching the
            // setter order in read.
            parcel$$2.writeLong(claimDetail$$1 .getExtId());
            parcel$$2.writeLong(claimDetail$$1 .getNum());
            parcel$$2.writeLong(claimDetail$$1 .getLastModified());
            parcel$$2.writeString(claimDetail$$1 .getType());
            parcel$$2.writeString(claimDetail$$1 .getGroup());
            // The status is written by its own wrapper with the shared map, so a status object
            // also referenced elsewhere in this record is written once.
            ru.velvebex.mh.data.model.presentation.claim.ClaimStatus$$Parcelable.write(claimDetail$$1 .getStatus(), parcel$$2, flags$$0, identityMap$$0);
            parcel$$2.writeString(claimDetail$$1 .getAddress());
            parcel$$2.writeString(claimDetail$$1 .getDescription());
            parcel$$2.writeString(claimDetail$$1 .getIconUrl());
            // unread becomes 1 or 0. read treats only 1 as true.
            parcel$$2.writeInt((claimDetail$$1 .isUnread()) ? 1 : 0);
            ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor$$Parcelable.write(claimDetail$$1 .getCurrentExecutor(), parcel$$2, flags$$0, identityMap$$0);
            // The updates list is a count and then one ClaimUpdates record per entry, or -1 when
            // the list is null.
            if (claimDetail$$1 .getUpdates() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(claimDetail$$1 .getUpdates().size());
                for (ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates item$$0 : claimDetail$$1 .getUpdates()) {
                    ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            // Image entries are plain strings with no identity int, written after the size.
            if (claimDetail$$1 .getImages() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(claimDetail$$1 .getImages().size());
                for (java.lang.String item$$0 : claimDetail$$1 .getImages()) {
                    parcel$$2.writeString(item$$0);
                }
            }
            // The allowed actions come after the images and before the map image string. Moving
            // this call would misalign every field read after it.
            ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed$$Parcelable.write(claimDetail$$1 .getAllowed(), parcel$$2, flags$$0, identityMap$$0);
            parcel$$2.writeString(claimDetail$$1 .getMapImage());
            // Each file is written inline as three strings, name, url and type, with no identity
            // int. Read therefore builds a fresh AttachedFile for every entry, even where the same
            // object appeared twice.
            if (claimDetail$$1 .getFiles() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(claimDetail$$1 .getFiles().size());
                for (ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile item$$0 : claimDetail$$1 .getFiles()) {
                    parcel$$2.writeString(item$$0 .getName());
                    parcel$$2.writeString(item$$0 .getUrl());
                    parcel$$2.writeString(item$$0 .getType());
                }
            }
            // geoObject is the last field of the record. Any field added later must be appended on
            // both sides in the same position.
            parcel$$2.writeString(claimDetail$$1 .getGeoObject());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimDetail getParcel() {
        return claimDetail$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimDetail read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimDetail claimDetail$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A repeated identity skips field reading entirely, matching write, which emitted no
        // fields for it.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimDetail$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimDetail) identityMap$$2 .get(identity$$3));
        } else {
            // The detail is parked under a reserved key before its nested objects are read. A
            // nested record pointing back to it therefore hits the loop check instead of recursing
            // without end.
            int reservation$$2 = identityMap$$2 .reserve();
            claimDetail$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimDetail();
            identityMap$$2 .put(reservation$$2, claimDetail$$4);
            claimDetail$$4 .setExtId(parcel$$4.readLong());
            claimDetail$$4 .setNum(parcel$$4.readLong());
            claimDetail$$4 .setLastModified(parcel$$4.readLong());
            claimDetail$$4 .setType(parcel$$4.readString());
            claimDetail$$4 .setGroup(parcel$$4.readString());
            claimDetail$$4 .setStatus(ru.velvebex.mh.data.model.presentation.claim.ClaimStatus$$Parcelable.read(parcel$$4, identityMap$$2));
            claimDetail$$4 .setAddress(parcel$$4.readString());
            claimDetail$$4 .setDescription(parcel$$4.readString());
            claimDetail$$4 .setIconUrl(parcel$$4.readString());
            claimDetail$$4 .setUnread((parcel$$4.readInt() == 1));
            claimDetail$$4 .setCurrentExecutor(ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor$$Parcelable.read(parcel$$4, identityMap$$2));
            // Any negative size yields a null updates list. Otherwise exactly that many
            // ClaimUpdates records are read into an ArrayList sized to the count.
            int value$$11Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates> value$$11;
            if (value$$11Size < 0) {
                value$$11 = null;
            } else {
                value$$11 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates>(value$$11Size);
                for (int i$$0 = 0; i$$0 < value$$11Size; i$$0++) {
                    value$$11.add(ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            claimDetail$$4 .setUpdates(value$$11);
            // The image string list is restored the same way: negative gives null, otherwise that
            // many readString calls in a row.
            int value$$12Size = parcel$$4.readInt();
            java.util.ArrayList<java.lang.String> value$$12;
            if (value$$12Size < 0) {
                value$$12 = null;
            } else {
                value$$12 = new java.util.ArrayList<java.lang.String>(value$$12Size);
                for (int i$$0 = 0; i$$0 < value$$12Size; i$$0++) {
                    value$$12.add(parcel$$4.readString());
                }
            }
            claimDetail$$4 .setImages(value$$12);
            claimDetail$$4 .setAllowed(ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed$$Parcelable.read(parcel$$4, identityMap$$2));
            claimDetail$$4 .setMapImage(parcel$$4.readString());
            // Files are rebuilt after the map image string, matching the write order. For example,
            // a size of 2 reads six strings.
            int value$$15Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile> value$$15;
            if (value$$15Size < 0) {
                value$$15 = null;
            } else {
                value$$15 = new java.util.ArrayList<ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile>(value$$15Size);
                for (int i$$0 = 0; i$$0 < value$$15Size; i$$0++) {
                    // The three strings are applied in the order name, url, type, so each value
                    // lands in the field it was written from.
                    ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile file$$0 = new ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile();
                    file$$0 .setName(parcel$$4.readString());
                    file$$0 .setUrl(parcel$$4.readString());
                    file$$0 .setType(parcel$$4.readString());
                    value$$15.add(file$$0);
                }
            }
            claimDetail$$4 .setFiles(value$$15);
            claimDetail$$4 .setGeoObject(parcel$$4.readString());
            // Filing the completed detail under the parcel's identity lets later repeats of that
            // identity in the same parcel resolve to this instance.
            identityMap$$2 .put(identity$$3, claimDetail$$4);
        }
        return claimDetail$$4;
    }

}
