/*
 * Wraps a ClaimGroup for Android parcelling, writing its extId as a long and its title as a
 * string. The top-level writeToParcel and createFromParcel each start their own
 * IdentityCollection. The static write and read take one from the caller, so ids stay consistent
 * across a larger parcel. Each object is written once, tagged with an int id; repeats write only
 * that id and read back as the same instance.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimGroup$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimGroup>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimGroup claimGroup$$0;
    /**
     * Android looks up this public static CREATOR to rebuild the wrapper; newArray serves array
     * reads.
     */
    public final static Parcelable.Creator<ClaimGroup$$Parcelable> CREATOR = new Creator<ClaimGroup$$Parcelable>() {


        @Override
        public ClaimGroup$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimGroup$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimGroup$$Parcelable[] newArray(int size) {
            return new ClaimGroup$$Parcelable[size] ;
        }

    }
    ;

    public ClaimGroup$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimGroup claimGroup$$2) {
        super();
        // Keeps the reference, not a copy, so the group's values at writeToParcel time are what
        // get written.
        this.claimGroup$$0 = claimGroup$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimGroup$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimGroup claimGroup$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(claimGroup$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimGroup$$1);
            parcel$$2 .writeInt(identity$$0);
            // extId is a primitive long, so it goes straight through writeLong with no null flag.
            // title may be null, which writeString and readString carry through.
            parcel$$2.writeLong(claimGroup$$1 .getExtId());
            parcel$$2.writeString(claimGroup$$1 .getTitle());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimGroup getParcel() {
        return claimGroup$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimGroup read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimGroup claimGroup$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimGroup$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimGroup) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            claimGroup$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimGroup();
            // The new instance is stored under the reserved slot before its fields are read, then
            // under the id from the parcel once they are set.
            identityMap$$2 .put(reservation$$2, claimGroup$$4);
            claimGroup$$4 .setExtId(parcel$$4.readLong());
            claimGroup$$4 .setTitle(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, claimGroup$$4);
        }
        return claimGroup$$4;
    }

}
