/*
 * Converts a ClaimType to and from an Android Parcel: extId as a long, then title and group as
 * strings. The static write and read hold the logic, so callers parcelling a larger graph can pass
 * their own IdentityCollection. writeToParcel and CREATOR.createFromParcel use a fresh one each
 * time. getParcel hands back the wrapped ClaimType.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimType$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimType>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimType claimType$$0;
    public final static Parcelable.Creator<ClaimType$$Parcelable> CREATOR = new Creator<ClaimType$$Parcelable>() {


        @Override
        public ClaimType$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimType$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimType$$Parcelable[] newArray(int size) {
            return new ClaimType$$Parcelable[size] ;
        }

    }
    ;

    public ClaimType$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimType claimType$$2) {
        super();
        this.claimType$$0 = claimType$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimType$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimType claimType$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // Looking the object up first lets a ClaimType that appears several times in one graph be
        // written once; each repeat costs one int.
        int identity$$0 = identityMap$$0 .getKey(claimType$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimType$$1);
            parcel$$2 .writeInt(identity$$0);
            // The three values are written as long, string, string. read must consume them in that
            // exact sequence, or every later value in the parcel is misread.
            parcel$$2.writeLong(claimType$$1 .getExtId());
            parcel$$2.writeString(claimType$$1 .getTitle());
            parcel$$2.writeString(claimType$$1 .getGroup());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimType getParcel() {
        return claimType$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimType read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimType claimType$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An id already in the map returns the existing instance instead of a new one, so two
            // references to one type stay one object after reading.
            claimType$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimType) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            claimType$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimType();
            identityMap$$2 .put(reservation$$2, claimType$$4);
            claimType$$4 .setExtId(parcel$$4.readLong());
            claimType$$4 .setTitle(parcel$$4.readString());
            claimType$$4 .setGroup(parcel$$4.readString());
            // Later back-references resolve to this entry, which is registered under the parcel's
            // id last, after all setters have run.
            identityMap$$2 .put(identity$$3, claimType$$4);
        }
        return claimType$$4;
    }

}
