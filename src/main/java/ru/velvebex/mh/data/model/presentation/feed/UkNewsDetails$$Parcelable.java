/*
 * Moves a UkNewsDetails through an Android Parcel. write sends an identity number, then the scalar
 * fields in a fixed order. It hands the company to UkNewsDetails$Company$$Parcelable and each
 * content block to ContentType$$Parcelable, passing the same IdentityCollection so shared objects
 * are written once. read mirrors that order exactly, so any change to one side must be made to the
 * other. contentEditorJs is never written, so it is null after unparcelling.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UkNewsDetails$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails>
{

    private ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails ukNewsDetails$$0;
    public final static Parcelable.Creator<UkNewsDetails$$Parcelable> CREATOR = new Creator<UkNewsDetails$$Parcelable>() {


        @Override
        public UkNewsDetails$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each standalone unparcel gets a fresh collection. Nested reads reuse the one passed
            // down to them.
            return new UkNewsDetails$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public UkNewsDetails$$Parcelable[] newArray(int size) {
            return new UkNewsDetails$$Parcelable[size] ;
        }

    }
    ;

    public UkNewsDetails$$Parcelable(ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails ukNewsDetails$$2) {
        super();
        this.ukNewsDetails$$0 = ukNewsDetails$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh collection per write, which the nested company and content writers then share.
        write(ukNewsDetails$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails ukNewsDetails$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this object is new in this pass. Any other value means it was written already,
        // so only its number is sent.
        int identity$$0 = identityMap$$0 .getKey(ukNewsDetails$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(ukNewsDetails$$1);
            parcel$$2 .writeInt(identity$$0);
            // A boxed Long cannot go straight into the parcel. A null id becomes the marker -1; a
            // present id becomes 1 followed by the value. read only checks whether the marker is
            // negative.
            if (ukNewsDetails$$1 .getId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(ukNewsDetails$$1 .getId());
            }
            // The dates go through Java serialization, which also carries a null date.
            parcel$$2.writeSerializable(ukNewsDetails$$1 .getLastModified());
            parcel$$2.writeSerializable(ukNewsDetails$$1 .getCreatedAt());
            parcel$$2.writeString(ukNewsDetails$$1 .getTitle());
            // The company is written in place, with the shared identity collection.
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$Company$$Parcelable.write(ukNewsDetails$$1 .getCompany(), parcel$$2, flags$$0, identityMap$$0);
            parcel$$2.writeString(ukNewsDetails$$1 .getShareUrl());
            parcel$$2.writeString(ukNewsDetails$$1 .getDescription());
            parcel$$2.writeString(ukNewsDetails$$1 .getImage());
            parcel$$2.writeInt(ukNewsDetails$$1 .getViewCount());
            parcel$$2.writeInt(ukNewsDetails$$1 .getFavCount());
            // The boolean is written as 1 or 0, and read treats only 1 as true.
            parcel$$2.writeInt((ukNewsDetails$$1 .getFavorite()) ? 1 : 0);
            // A null list is written as size -1. An empty list is written as 0 with no entries.
            // This keeps null and empty distinct after the round trip. For example, three blocks
            // become 3 followed by three entries.
            if (ukNewsDetails$$1 .getContent() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(ukNewsDetails$$1 .getContent().size());
                for (ru.velvebex.mh.data.model.presentation.articleContent.ContentType item$$0 : ukNewsDetails$$1 .getContent()) {
                    ru.velvebex.mh.data.model.presentation.articleContent.ContentType$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            // The last field, matching the final read call.
            parcel$$2.writeString(ukNewsDetails$$1 .getTitleNews());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails getParcel() {
        return ukNewsDetails$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails ukNewsDetails$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved number means the object is still being filled. Reaching it again is a
            // cycle, and reading stops with the exception.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ukNewsDetails$$4 = ((ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails) identityMap$$2 .get(identity$$3));
        } else {
            // Reserve first, so the details object counts as under construction while its nested
            // company and content are read.
            int reservation$$2 = identityMap$$2 .reserve();
            ukNewsDetails$$4 = new ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails();
            identityMap$$2 .put(reservation$$2, ukNewsDetails$$4);
            java.lang.Long value$$0;
            // Reads the marker written before the id: a negative value means null, anything else
            // means a long follows.
            if (parcel$$4.readInt() < 0) {
                value$$0 = null;
            } else {
                value$$0 = parcel$$4.readLong();
            }
            ukNewsDetails$$4 .setId(value$$0);
            ukNewsDetails$$4 .setLastModified(((java.util.Date) parcel$$4.readSerializable()));
            ukNewsDetails$$4 .setCreatedAt(((java.util.Date) parcel$$4.readSerializable()));
            ukNewsDetails$$4 .setTitle(parcel$$4.readString());
            ukNewsDetails$$4 .setCompany(ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$Company$$Parcelable.read(parcel$$4, identityMap$$2));
            ukNewsDetails$$4 .setShareUrl(parcel$$4.readString());
            ukNewsDetails$$4 .setDescription(parcel$$4.readString());
            ukNewsDetails$$4 .setImage(parcel$$4.readString());
            ukNewsDetails$$4 .setViewCount(parcel$$4.readInt());
            ukNewsDetails$$4 .setFavCount(parcel$$4.readInt());
            // setFavorite and setFavCount fire change notifications here. On this newly made
            // object no listener can be attached yet.
            ukNewsDetails$$4 .setFavorite((parcel$$4.readInt() == 1));
            int value$$11Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.articleContent.ContentType> value$$11;
            // A negative size restores a null list.
            if (value$$11Size < 0) {
                value$$11 = null;
            } else {
                // The capacity comes from the stored size, and exactly that many blocks are read.
                value$$11 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.articleContent.ContentType>(value$$11Size);
                for (int i$$0 = 0; i$$0 < value$$11Size; i$$0++) {
                    value$$11.add(ru.velvebex.mh.data.model.presentation.articleContent.ContentType$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            ukNewsDetails$$4 .setContent(value$$11);
            ukNewsDetails$$4 .setTitleNews(parcel$$4.readString());
            // Registered under the parcel's number only after every field is set.
            identityMap$$2 .put(identity$$3, ukNewsDetails$$4);
        }
        return ukNewsDetails$$4;
    }

}
