/*
 * Serializes a ClaimAttachments and its two lists to an Android Parcel and restores them. Each
 * list is written as a count followed by its entries. Each entry goes through
 * AttachmentImage$$Parcelable or AttachmentDoc$$Parcelable, sharing this record's
 * IdentityCollection. As a result, the same image or doc object listed twice is written once in
 * full and comes back as one shared instance. The top-level entry points make a fresh map for
 * every call.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimAttachments$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments>
{

    private ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments claimAttachments$$0;
    /**
     * Android finds this static creator by name. Each createFromParcel call gets its own identity
     * map, so references are shared only within one parcel record.
     */
    public final static Parcelable.Creator<ClaimAttachments$$Parcelable> CREATOR = new Creator<ClaimAttachments$$Parcelable>() {


        @Override
        public ClaimAttachments$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClaimAttachments$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClaimAttachments$$Parcelable[] newArray(int size) {
            return new ClaimAttachments$$Parcelable[size] ;
        }

    }
    ;

    public ClaimAttachments$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments claimAttachments$$2) {
        super();
        this.claimAttachments$$0 = claimAttachments$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(claimAttachments$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments claimAttachments$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(claimAttachments$$1);
        // A non -1 key means this attachments object was already written. Its lists are then
        // skipped entirely.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(claimAttachments$$1);
            parcel$$2 .writeInt(identity$$0);
            // -1 marks a null list, so the reader can tell null apart from an empty list, which
            // writes a size of 0.
            if (claimAttachments$$1 .getImages() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(claimAttachments$$1 .getImages().size());
                // Entries are written in iteration order, each through the image wrapper with the
                // same map. For example, two images give the size 2, then two image records.
                for (ru.velvebex.mh.data.model.presentation.claim.AttachmentImage item$$0 : claimAttachments$$1 .getImages()) {
                    ru.velvebex.mh.data.model.presentation.claim.AttachmentImage$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            // The docs list follows the images with the same null and size rule. read must take
            // the two lists in this order.
            if (claimAttachments$$1 .getDocs() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(claimAttachments$$1 .getDocs().size());
                for (ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc item$$0 : claimAttachments$$1 .getDocs()) {
                    ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments getParcel() {
        return claimAttachments$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments claimAttachments$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A repeated identity is resolved from the map before any list data is read, matching the
        // write side, which emits no lists for a repeat.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claimAttachments$$4 = ((ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments) identityMap$$2 .get(identity$$3));
        } else {
            // The object is placed under a reserved key first, so if a list entry referred back to
            // it while being read, the loop would be detected instead of recursing.
            int reservation$$2 = identityMap$$2 .reserve();
            claimAttachments$$4 = new ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments();
            identityMap$$2 .put(reservation$$2, claimAttachments$$4);
            // The size comes first. Anything below zero restores a null list, so only -1 from
            // write is expected here.
            int value$$0Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.claim.AttachmentImage> value$$0;
            if (value$$0Size < 0) {
                value$$0 = null;
            } else {
                // The list is created with the read count as its capacity and is always an
                // ArrayList, whatever List type was written. For example, a size of 2 reads
                // exactly two image records.
                value$$0 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.claim.AttachmentImage>(value$$0Size);
                for (int i$$0 = 0; i$$0 < value$$0Size; i$$0++) {
                    value$$0.add(ru.velvebex.mh.data.model.presentation.claim.AttachmentImage$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            claimAttachments$$4 .setImages(value$$0);
            // The docs size is read only after all image entries are read, because the counts and
            // records sit back to back in the parcel.
            int value$$1Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc> value$$1;
            if (value$$1Size < 0) {
                value$$1 = null;
            } else {
                value$$1 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc>(value$$1Size);
                for (int i$$0 = 0; i$$0 < value$$1Size; i$$0++) {
                    value$$1.add(ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            claimAttachments$$4 .setDocs(value$$1);
            // Storing the finished object under the parcel's identity lets later records that
            // repeat that identity get this instance.
            identityMap$$2 .put(identity$$3, claimAttachments$$4);
        }
        return claimAttachments$$4;
    }

}
