/*
 * Lets a UkNews.ImageUkNews travel inside an Android Parcel. write emits an identity number and,
 * the first time an image is seen, its url, width and height; read consumes the same sequence.
 * Both sides share an IdentityCollection, so an image reached twice in one pass is written once
 * and comes back as one object. CREATOR and writeToParcel each start their pass with a fresh
 * collection.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UkNews$ImageUkNews$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews>
{

    /**
     * The wrapped image that writeToParcel sends and getParcel hands back.
     */
    private ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews imageUkNews$$0;
    public final static Parcelable.Creator<UkNews$ImageUkNews$$Parcelable> CREATOR = new Creator<UkNews$ImageUkNews$$Parcelable>() {


        @Override
        public UkNews$ImageUkNews$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new IdentityCollection for each unparcel, because identity numbers only have
            // meaning within the single pass that wrote them.
            return new UkNews$ImageUkNews$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public UkNews$ImageUkNews$$Parcelable[] newArray(int size) {
            return new UkNews$ImageUkNews$$Parcelable[size] ;
        }

    }
    ;

    public UkNews$ImageUkNews$$Parcelable(ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews imageUkNews$$2) {
        super();
        this.imageUkNews$$0 = imageUkNews$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(imageUkNews$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews imageUkNews$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an image not yet written in this pass. Any other value means the
        // image was already written, so only that number goes out, as a back reference.
        int identity$$0 = identityMap$$0 .getKey(imageUkNews$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            // put assigns the next number. It is written before the fields so that read can look
            // it up or register it first.
            identity$$0 = identityMap$$0 .put(imageUkNews$$1);
            parcel$$2 .writeInt(identity$$0);
            // The field order here is url, width, height. It must match the setter order in read,
            // or every value after the first mismatch is read from the wrong bytes.
            parcel$$2.writeString(imageUkNews$$1 .getUrl());
            parcel$$2.writeInt(imageUkNews$$1 .getWidth());
            parcel$$2.writeInt(imageUkNews$$1 .getHeight());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews getParcel() {
        return imageUkNews$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews imageUkNews$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved entry is an object that is still being built. Meeting its number again
            // means the data refers to itself, and the exception stops the read.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            imageUkNews$$4 = ((ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews) identityMap$$2 .get(identity$$3));
        } else {
            // The reservation marks the new image as under construction until all its fields are
            // read.
            int reservation$$2 = identityMap$$2 .reserve();
            imageUkNews$$4 = new ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews();
            identityMap$$2 .put(reservation$$2, imageUkNews$$4);
            imageUkNews$$4 .setUrl(parcel$$4.readString());
            imageUkNews$$4 .setWidth(parcel$$4.readInt());
            imageUkNews$$4 .setHeight(parcel$$4.readInt());
            // Registers the finished image under the number taken from the parcel. A later back
            // reference with that number then resolves to this same instance.
            identityMap$$2 .put(identity$$3, imageUkNews$$4);
        }
        return imageUkNews$$4;
    }

}
