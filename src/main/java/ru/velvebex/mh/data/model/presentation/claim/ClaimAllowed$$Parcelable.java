/*
 * Writes a ClaimAllowed to an Android Parcel and reads it back. The static write and read take a
 * caller's IdentityCollection so that a ClaimDetail and its nested objects share one map.
 * writeToParcel and createFromParcel start a map of their own. A record is an identity int, then,
 * the first time an instance appears, its two flags as ints.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimAllowed$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed claimAllowed$$0;
    /**
     * The creator Android calls by name to rebuild the wrapper. It always starts a new identity
     * map for the read.
     */
    public final static Parcelable.Creator<ClaimAllowed$$Parcelable> CREATOR = new Creator<ClaimAllowed$$Parcelable>() {


        @Override
        public ClaimAllowed$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimAllowed$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimAllowed$$Parcelable[] newArray(int size) {
            return new ClaimAllowed$$Parcelable[size] ;
        }

    }
    ;

    public ClaimAllowed$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed claimAllowed$$2) {
        super();
        this.claimAllowed$$0 = claimAllowed$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimAllowed$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed claimAllowed$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // A value other than -1 means this instance was already written in this pass. The identity
        // alone then stands for it.
        int identity$$0 = identityMap$$0 .getKey(claimAllowed$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimAllowed$$1);
            parcel$$2 .writeInt(identity$$0);
            // Both booleans are written as ints in the order comment, close. For example, comment
            // true and close false become identity, 1, 0.
            parcel$$2.writeInt((claimAllowed$$1 .isComment()) ? 1 : 0);
            parcel$$2.writeInt((claimAllowed$$1 .isClose()) ? 1 : 0);
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed getParcel() {
        return claimAllowed$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed claimAllowed$$4;
        // The identity int is read first, because a repeated instance carries no flag ints after
        // it.
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimAllowed$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed) identityMap$$2 .get(identity$$3));
        } else {
            // The new object is held under a reserved key while its flags are read, then stored
            // under the parcel's identity so later references get this same object.
            int reservation$$2 = identityMap$$2 .reserve();
            claimAllowed$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed();
            identityMap$$2 .put(reservation$$2, claimAllowed$$4);
            // Only the int 1 turns into true. Any other value read here, including 0, gives false,
            // and the order must match write.
            claimAllowed$$4 .setComment((parcel$$4.readInt() == 1));
            claimAllowed$$4 .setClose((parcel$$4.readInt() == 1));
            identityMap$$2 .put(identity$$3, claimAllowed$$4);
        }
        return claimAllowed$$4;
    }

}
