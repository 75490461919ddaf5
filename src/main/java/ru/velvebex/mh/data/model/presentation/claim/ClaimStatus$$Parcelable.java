/*
 * Carries a ClaimStatus across an Android Parcel as two strings, title then color.
 * describeContents returns 0 because nothing here holds file descriptors. write puts an int id
 * ahead of each new object, and a status already seen in the same map is written as that id alone.
 * read mirrors this, so references shared inside one parcel come back shared.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimStatus$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimStatus>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimStatus claimStatus$$0;
    public final static Parcelable.Creator<ClaimStatus$$Parcelable> CREATOR = new Creator<ClaimStatus$$Parcelable>() {


        @Override
        public ClaimStatus$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimStatus$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimStatus$$Parcelable[] newArray(int size) {
            return new ClaimStatus$$Parcelable[size] ;
        }

    }
    ;

    public ClaimStatus$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimStatus claimStatus$$2) {
        super();
        this.claimStatus$$0 = claimStatus$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new IdentityCollection per top-level write means ids only have meaning within this one
        // parcel.
        write(claimStatus$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimStatus claimStatus$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(claimStatus$$1);
        if (identity$$0 != (-1)) {
            // Back-reference only: no fields follow, and read must then find the id already filled
            // in.
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimStatus$$1);
            parcel$$2 .writeInt(identity$$0);
            // The order title, color must match the setters in read. writeString accepts null, so
            // an unset colour reads back as null.
            parcel$$2.writeString(claimStatus$$1 .getTitle());
            parcel$$2.writeString(claimStatus$$1 .getColor());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimStatus getParcel() {
        return claimStatus$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimStatus read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimStatus claimStatus$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved but unfilled slot means an object is still being built when something
            // refers to it. The exception stops the read rather than returning an incomplete
            // object.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimStatus$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimStatus) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            claimStatus$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimStatus();
            identityMap$$2 .put(reservation$$2, claimStatus$$4);
            claimStatus$$4 .setTitle(parcel$$4.readString());
            claimStatus$$4 .setColor(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, claimStatus$$4);
        }
        return claimStatus$$4;
    }

}
