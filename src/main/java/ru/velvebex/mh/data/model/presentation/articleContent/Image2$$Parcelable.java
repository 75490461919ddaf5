/*
 * Lets an Image2 travel inside an Android Parcel by wrapping it and pairing a static write with a
 * static read. writeToParcel and CREATOR.createFromParcel each begin with a fresh
 * IdentityCollection. That same collection is passed on into ImageData$$Parcelable, so one key
 * table covers every object written or read in one parcel. A newly seen Image2 is laid out as its
 * int key, the left ImageData, the right ImageData and the type string, and read consumes them in
 * that same order.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image2$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.Image2>
{

    /**
     * Instance given to the constructor or rebuilt by CREATOR; writeToParcel serializes it and
     * getParcel hands it back.
     */
    private ru.velvebex.mh.data.model.presentation.articleContent.Image2 image2$$0;
    public final static Creator<Image2$$Parcelable> CREATOR = new Creator<Image2$$Parcelable>() {


        public Image2$$Parcelable createFromParcel(Parcel parcel) {
            return new Image2$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Image2$$Parcelable[] newArray(int size) {
            return new Image2$$Parcelable[size] ;
        }

    }
    ;

    public Image2$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.Image2 image) {
        image2$$0 = image;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(image2$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.Image2 image, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey yields -1 for an Image2 this collection has not met. A known one is written as
        // its key alone, one int, and reads back as the already rebuilt instance.
        int key = collection .getKey(image);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // put registers the instance and returns its fresh key. The key precedes the fields so
            // read can tie it to the object it rebuilds.
            parcel .writeInt(collection .put(image));
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData left = image .getLeft();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(left, parcel, flags, collection);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData right = image .getRight();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(right, parcel, flags, collection);
            parcel .writeString(image .getType());
        }
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.Image2 getParcel() {
        return image2$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.Image2 read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        // A known key is either a finished Image2 to share or a slot still only reserved, which
        // has no instance to return.
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.data.model.presentation.articleContent.Image2) collection .get(identity));
        } else {
            int reserved = collection .reserve();
            // The blank Image2 fills the reserved slot before left and right are read.
            // UkNewsHeader's read cannot do this, since it must read its constructor argument
            // first.
            ru.velvebex.mh.data.model.presentation.articleContent.Image2 image = new ru.velvebex.mh.data.model.presentation.articleContent.Image2();
            collection .put(reserved, image);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData left = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            image .setLeft(left);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData right = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            image .setRight(right);
            image .setType(((String) parcel .readString()));
            // Once left, right and type are set, the instance is filed under the key read from the
            // parcel, so later copies of that key return it.
            collection .put(identity, image);
            return image;
        }
    }

}
