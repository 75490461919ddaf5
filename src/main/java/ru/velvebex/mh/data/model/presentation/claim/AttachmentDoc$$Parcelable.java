/*
 * Moves an AttachmentDoc into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start with an empty IdentityCollection and pass it to the static
 * write and read. Other wrappers call write and read directly with a map they share. Each record
 * opens with an identity int. A doc already seen in the same pass is written as that int alone,
 * and read hands back the instance it built for it earlier.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AttachmentDoc$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc>
{

    private ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc attachmentDoc$$0;
    /**
     * Android looks up this static field by name to rebuild the wrapper on the receiving side.
     * newArray only sizes an empty array.
     */
    public final static Parcelable.Creator<AttachmentDoc$$Parcelable> CREATOR = new Creator<AttachmentDoc$$Parcelable>() {


        @Override
        public AttachmentDoc$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new AttachmentDoc$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public AttachmentDoc$$Parcelable[] newArray(int size) {
            return new AttachmentDoc$$Parcelable[size] ;
        }

    }
    ;

    public AttachmentDoc$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc attachmentDoc$$2) {
        super();
        this.attachmentDoc$$0 = attachmentDoc$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(attachmentDoc$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc attachmentDoc$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet in the map. Any other value means this very
        // instance was written earlier in the pass, so only its identity is needed.
        int identity$$0 = identityMap$$0 .getKey(attachmentDoc$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(attachmentDoc$$1);
            parcel$$2 .writeInt(identity$$0);
            // The order is name then link, and read must take the strings in the same order.
            // Swapping either side would put each value into the other field.
            parcel$$2.writeString(attachmentDoc$$1 .getName());
            parcel$$2.writeString(attachmentDoc$$1 .getLink());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc getParcel() {
        return attachmentDoc$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc attachmentDoc$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A known identity either points at a finished doc, which is reused, or at a reserved slot
        // whose object is still being filled in.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            attachmentDoc$$4 = ((ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc) identityMap$$2 .get(identity$$3));
        } else {
            // The slot is reserved and filled before any field is read, so a nested reference back
            // to this doc is seen as a reservation instead of being read again. After the fields
            // are read, the doc is also stored under the identity from the parcel, so later
            // repeats of that identity resolve to it.
            int reservation$$2 = identityMap$$2 .reserve();
            attachmentDoc$$4 = new ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc();
            identityMap$$2 .put(reservation$$2, attachmentDoc$$4);
            attachmentDoc$$4 .setName(parcel$$4.readString());
            attachmentDoc$$4 .setLink(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, attachmentDoc$$4);
        }
        return attachmentDoc$$4;
    }

}
