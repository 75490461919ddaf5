/*
 * Writes a ClaimUpdates into an Android Parcel field by field and reads it back in the same order:
 * timestamp, unread and final flags, changes, caption, action, files, comment, icon URL, title and
 * user flag. Booleans travel as ints. Nested ClaimChanges and ClaimAttachments go through their
 * own static write and read with the same IdentityCollection. As a result, objects shared between
 * them and this update stay shared after reading. writeToParcel and the CREATOR each create a new
 * collection, so identity numbers are local to one top-level parcel.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.gson.claim.ClaimChanges$$Parcelable;

public class ClaimUpdates$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates claimUpdates$$0;
    public final static Parcelable.Creator<ClaimUpdates$$Parcelable> CREATOR = new Creator<ClaimUpdates$$Parcelable>() {


        @Override
        public ClaimUpdates$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimUpdates$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimUpdates$$Parcelable[] newArray(int size) {
            return new ClaimUpdates$$Parcelable[size] ;
        }

    }
    ;

    public ClaimUpdates$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates claimUpdates$$2) {
        super();
        this.claimUpdates$$0 = claimUpdates$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimUpdates$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates claimUpdates$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(claimUpdates$$1);
        // A known instance is written as its identity number only, with none of its fields.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            // Registered before its fields so nested changes or files that point back to this
            // update produce a back-reference.
            identity$$0 = identityMap$$0 .put(claimUpdates$$1);
            parcel$$2 .writeInt(identity$$0);
            // This field order is the wire format; any change must be mirrored exactly in read, or
            // later fields are read from the wrong values.
            parcel$$2 .writeLong((claimUpdates$$1 .getCreatedAt()));
            // Booleans are written as ints, for example unread true becomes 1 and false becomes 0.
            parcel$$2 .writeInt((claimUpdates$$1 .isUnread()?1 :0));
            parcel$$2 .writeInt((claimUpdates$$1 .isFinal()?1 :0));
            // The shared identity map is passed down so a ClaimChanges also reachable elsewhere in
            // this parcel is written only once.
            ClaimChanges$$Parcelable.write(claimUpdates$$1 .getChanges(), parcel$$2, flags$$0, identityMap$$0);
            parcel$$2 .writeString(claimUpdates$$1 .getCaption());
            parcel$$2 .writeString(claimUpdates$$1 .getAction());
            ClaimAttachments$$Parcelable.write(claimUpdates$$1 .getFiles(), parcel$$2, flags$$0, identityMap$$0);
            parcel$$2 .writeString(claimUpdates$$1 .getComment());
            parcel$$2 .writeString(claimUpdates$$1 .getIconUrl());
            parcel$$2 .writeString(claimUpdates$$1 .getTitle());
            parcel$$2 .writeInt((claimUpdates$$1 .isUser()?1 :0));
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates getParcel() {
        return claimUpdates$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates claimUpdates$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                // A reserved-only slot means this identity is still being built, so the reference
                // cannot be resolved.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimUpdates$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates) identityMap$$2 .get(identity$$3));
        } else {
            // The reserved slot is filled with the bare instance before nested reads, so
            // ClaimChanges or ClaimAttachments data referring back to this update get this same
            // object.
            int reservation$$2 = identityMap$$2 .reserve();
            claimUpdates$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates();
            identityMap$$2 .put(reservation$$2, claimUpdates$$4);
            claimUpdates$$4 .setCreatedAt((parcel$$4 .readLong()));
            // Only exactly 1 reads as true; 0 or any other int gives false.
            claimUpdates$$4 .setUnread(((parcel$$4 .readInt()) == 1));
            claimUpdates$$4 .setFinal(((parcel$$4 .readInt()) == 1));
            claimUpdates$$4 .setChanges(ClaimChanges$$Parcelable.read(parcel$$4, identityMap$$2));
            claimUpdates$$4 .setCaption(parcel$$4 .readString());
            claimUpdates$$4 .setAction(parcel$$4 .readString());
            claimUpdates$$4 .setFiles(ClaimAttachments$$Parcelable.read(parcel$$4, identityMap$$2));
            claimUpdates$$4 .setComment(parcel$$4 .readString());
            claimUpdates$$4 .setIconUrl(parcel$$4 .readString());
            claimUpdates$$4 .setTitle(parcel$$4 .readString());
            claimUpdates$$4 .setUser(((parcel$$4 .readInt()) == 1));
            // Also stored under the identity number from the parcel for later back-references.
            identityMap$$2 .put(identity$$3, claimUpdates$$4);
        }
        return claimUpdates$$4;
    }

}
