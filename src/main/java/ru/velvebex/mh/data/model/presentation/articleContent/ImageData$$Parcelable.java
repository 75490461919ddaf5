/*
 * Copies an ImageData into an Android Parcel and back as its Parceler wrapper. write and read work
 * together through an IdentityCollection that gives each instance an int key within one pass, so a
 * repeated instance is written as its key alone. The fields go in the fixed order url, w, h, and
 * both methods must keep that order.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageData$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.ImageData>
{

    private ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData$$0;
    /**
     * Every rebuild starts with a new identity map, so keys only link instances within one parcel.
     */
    public final static Parcelable.Creator<ImageData$$Parcelable> CREATOR = new Creator<ImageData$$Parcelable>() {


        @Override
        public ImageData$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ImageData$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ImageData$$Parcelable[] newArray(int size) {
            return new ImageData$$Parcelable[size] ;
        }

    }
    ;

    public ImageData$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData$$2) {
        super();
        this.imageData$$0 = imageData$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(imageData$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * For an instance already in the map, only its key is written. For a new instance, the new key
     * is written and then the url and both sizes.
     */
    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(imageData$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(imageData$$1);
            parcel$$2 .writeInt(identity$$0);
            parcel$$2.writeString(imageData$$1 .getUrl());
            parcel$$2.writeInt(imageData$$1 .getW());
            parcel$$2.writeInt(imageData$$1 .getH());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.articleContent.ImageData getParcel() {
        return imageData$$0;
    }

    /**
     * Reads the key first. A known key returns the instance that was already built, while an
     * unseen key starts a new one.
     */
    public static ru.velvebex.mh.data.model.presentation.articleContent.ImageData read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved key is still being filled, so the data refers back to itself; reading
            // stops with an exception.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            imageData$$4 = ((ru.velvebex.mh.data.model.presentation.articleContent.ImageData) identityMap$$2 .get(identity$$3));
        } else {
            // The new instance goes into a reserved slot before its fields are read. It is stored
            // under the key from the stream once it is complete, so later repeats of that key
            // resolve to it.
            int reservation$$2 = identityMap$$2 .reserve();
            imageData$$4 = new ru.velvebex.mh.data.model.presentation.articleContent.ImageData();
            identityMap$$2 .put(reservation$$2, imageData$$4);
            imageData$$4 .setUrl(parcel$$4.readString());
            imageData$$4 .setW(parcel$$4.readInt());
            imageData$$4 .setH(parcel$$4.readInt());
            identityMap$$2 .put(identity$$3, imageData$$4);
        }
        return imageData$$4;
    }

}
