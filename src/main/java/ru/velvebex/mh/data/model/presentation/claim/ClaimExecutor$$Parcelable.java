/*
 * Moves a ClaimExecutor in and out of an Android Parcel as its name, phone and avatar strings.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write or
 * read; other wrappers can also call these with a shared map. write gives each new object an int
 * id and writes that id before its fields, and a later sight of the same object writes only the
 * id. read reverses this, so one instance referenced twice comes back as one instance. Field order
 * in write and read must stay identical.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimExecutor$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor claimExecutor$$0;
    public final static Parcelable.Creator<ClaimExecutor$$Parcelable> CREATOR = new Creator<ClaimExecutor$$Parcelable>() {


        @Override
        public ClaimExecutor$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimExecutor$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimExecutor$$Parcelable[] newArray(int size) {
            return new ClaimExecutor$$Parcelable[size] ;
        }

    }
    ;

    public ClaimExecutor$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor claimExecutor$$2) {
        super();
        this.claimExecutor$$0 = claimExecutor$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimExecutor$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor claimExecutor$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written into this map. Any other value means it
        // was already written, so only its id goes out as a back-reference.
        int identity$$0 = identityMap$$0 .getKey(claimExecutor$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimExecutor$$1);
            parcel$$2 .writeInt(identity$$0);
            // Must stay in the same order as the setters in read: name, phone, avatar. Changing
            // one side only shifts every later string.
            parcel$$2.writeString(claimExecutor$$1 .getName());
            parcel$$2.writeString(claimExecutor$$1 .getPhone());
            parcel$$2.writeString(claimExecutor$$1 .getAvatar());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor getParcel() {
        return claimExecutor$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor claimExecutor$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A known id means the object was already read from this parcel, so the same instance is
        // returned. If its slot is still only reserved, the object is mid-construction and
        // returning it would close a loop, hence the exception.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimExecutor$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            claimExecutor$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor();
            identityMap$$2 .put(reservation$$2, claimExecutor$$4);
            claimExecutor$$4 .setName(parcel$$4.readString());
            claimExecutor$$4 .setPhone(parcel$$4.readString());
            claimExecutor$$4 .setAvatar(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, claimExecutor$$4);
        }
        return claimExecutor$$4;
    }

}
