/*
 * Moves an Attachment through an Android Parcel as an identity number followed by one string, its
 * photo URI path. Because Attachment is built through its one-argument constructor, read must take
 * the string from the parcel before the instance exists. An Attachment referenced twice within one
 * parcel is written once and restored as a single object.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.Attachment>
{

    private ru.velvebex.mh.data.model.presentation.claim.Attachment attachment$$0;
    public final static Parcelable.Creator<Attachment$$Parcelable> CREATOR = new Creator<Attachment$$Parcelable>() {


        @Override
        public Attachment$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Attachment$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Attachment$$Parcelable[] newArray(int size) {
            return new Attachment$$Parcelable[size] ;
        }

    }
    ;

    public Attachment$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.Attachment attachment$$2) {
        super();
        this.attachment$$0 = attachment$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(attachment$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.Attachment attachment$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(attachment$$1);
        // -1 means this instance has not been written in the current parcel; any other number is a
        // back-reference and nothing more is written.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(attachment$$1);
            parcel$$2 .writeInt(identity$$0);
            // writeString accepts null, so a null path is read back as null.
            parcel$$2 .writeString(attachment$$1 .getPhotoUriPath());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.Attachment getParcel() {
        return attachment$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.Attachment read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.Attachment attachment$$4;
        int identity$$3 = parcel$$4 .readInt();
        // An identity already present is a back-reference; a reserved-only slot means the object
        // is still being built and cannot be returned.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            attachment$$4 = ((ru.velvebex.mh.data.model.presentation.claim.Attachment) identityMap$$2 .get(identity$$3));
        } else {
            // The slot stays reserved and empty while the string is read and the constructor runs;
            // a back-reference to it in that window would trigger the isReserved exception.
            int reservation$$2 = identityMap$$2 .reserve();
            java.lang.String string$$0 = parcel$$4 .readString();
            attachment$$4 = new ru.velvebex.mh.data.model.presentation.claim.Attachment(string$$0);
            identityMap$$2 .put(reservation$$2, attachment$$4);
            // Store under the identity number read from the parcel so later back-references in the
            // same parcel return this instance.
            identityMap$$2 .put(identity$$3, attachment$$4);
        }
        return attachment$$4;
    }

}
