/*
 * Carries an AttachmentImage through an Android Parcel. Top-level writeToParcel and
 * createFromParcel each make their own IdentityCollection. ClaimAttachments$$Parcelable instead
 * calls the static write and read per list item with its shared map. The parcel holds an identity
 * int followed, the first time an image appears, by its name and link. A repeated instance is
 * written as the int alone and rebuilt as the same object.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AttachmentImage$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.AttachmentImage>
{

    private ru.velvebex.mh.data.model.presentation.claim.AttachmentImage attachmentImage$$0;
    /**
     * Android finds this static creator by name when unparcelling. The IdentityCollection it
     * creates lives for one top-level read only.
     */
    public final static Parcelable.Creator<AttachmentImage$$Parcelable> CREATOR = new Creator<AttachmentImage$$Parcelable>() {


        @Override
        public AttachmentImage$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new AttachmentImage$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public AttachmentImage$$Parcelable[] newArray(int size) {
            return new AttachmentImage$$Parcelable[size] ;
        }

    }
    ;

    public AttachmentImage$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.AttachmentImage attachmentImage$$2) {
        super();
        this.attachmentImage$$0 = attachmentImage$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(attachmentImage$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.AttachmentImage attachmentImage$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means the image has not been written in this pass. A real key means it has, and
        // writing only the key keeps shared references shared after reading.
        int identity$$0 = identityMap$$0 .getKey(attachmentImage$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(attachmentImage$$1);
            parcel$$2 .writeInt(identity$$0);
            // The field order name, link is mirrored in read. A field added on one side must be
            // added at the same position on the other.
            parcel$$2.writeString(attachmentImage$$1 .getName());
            parcel$$2.writeString(attachmentImage$$1 .getLink());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.AttachmentImage getParcel() {
        return attachmentImage$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.AttachmentImage read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.AttachmentImage attachmentImage$$4;
        int identity$$3 = parcel$$4 .readInt();
        // The identity is looked up before anything else is read, because a repeated image has no
        // field data following it.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            attachmentImage$$4 = ((ru.velvebex.mh.data.model.presentation.claim.AttachmentImage) identityMap$$2 .get(identity$$3));
        } else {
            // The object is put under a reserved key while its fields are read, so running into
            // that key again is treated as a loop and throws. It is then also filed under the
            // identity from the parcel for later lookups.
            int reservation$$2 = identityMap$$2 .reserve();
            attachmentImage$$4 = new ru.velvebex.mh.data.model.presentation.claim.AttachmentImage();
            identityMap$$2 .put(reservation$$2, attachmentImage$$4);
            attachmentImage$$4 .setName(parcel$$4.readString());
            attachmentImage$$4 .setLink(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, attachmentImage$$4);
        }
        return attachmentImage$$4;
    }

}
