/*
 * Lets an Image3 pass through an Android Parcel by wrapping it and pairing a static write with a
 * static read. Both entry points create a fresh IdentityCollection and thread it through the
 * nested ImageData$$Parcelable calls. As a result, an object met twice in one parcel is written
 * once and reappears as one instance. A new Image3 is laid out as its int key, the left, center
 * and right ImageData blocks, then the type string.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image3$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.Image3>
{

    /**
     * Value held for writeToParcel and returned by getParcel.
     */
    private ru.velvebex.mh.data.model.presentation.articleContent.Image3 image3$$0;
    public final static Creator<Image3$$Parcelable> CREATOR = new Creator<Image3$$Parcelable>() {


        public Image3$$Parcelable createFromParcel(Parcel parcel) {
            return new Image3$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Image3$$Parcelable[] newArray(int size) {
            return new Image3$$Parcelable[size] ;
        }

    }
    ;

    public Image3$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.Image3 image) {
        image3$$0 = image;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(image3$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.Image3 image, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 marks an Image3 new to this collection; a seen one is written as just its key.
        int key = collection .getKey(image);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // The key from put goes first so read can match it before decoding any field.
            parcel .writeInt(collection .put(image));
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData left = image .getLeft();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(left, parcel, flags, collection);
            // Center is written between left and right, unlike Image3's field declaration order.
            // read uses the same left, center, right sequence, so the two methods must change
            // together.
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData center = image .getCenter();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(center, parcel, flags, collection);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData right = image .getRight();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(right, parcel, flags, collection);
            parcel .writeString(image .getType());
        }
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.Image3 getParcel() {
        return image3$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.Image3 read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            // A known key whose slot is still reserved has no finished instance to return, so
            // deserialization stops here.
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.data.model.presentation.articleContent.Image3) collection .get(identity));
        } else {
            int reserved = collection .reserve();
            ru.velvebex.mh.data.model.presentation.articleContent.Image3 image = new ru.velvebex.mh.data.model.presentation.articleContent.Image3();
            // The blank Image3 goes into the reserved slot before its three ImageData values are
            // read.
            collection .put(reserved, image);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData left = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            image .setLeft(left);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData center = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            image .setCenter(center);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData right = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            image .setRight(right);
            image .setType(((String) parcel .readString()));
            // Filed under the parcel's key after type is set, so later copies of that key return
            // this object.
            collection .put(identity, image);
            return image;
        }
    }

}
