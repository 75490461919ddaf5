/*
 * Moves a TextImage through an Android Parcel with the same layout as ImageText$$Parcelable: int
 * key, ImageData, html string, type string. Because this wrapper is separate, read constructs a
 * TextImage rather than an ImageText, so the subclass survives the round trip. Both entry points
 * start a fresh IdentityCollection that is shared with the nested ImageData calls.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TextImage$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.TextImage>
{

    /**
     * Held TextImage, supplied to the constructor or rebuilt by CREATOR.
     */
    private ru.velvebex.mh.data.model.presentation.articleContent.TextImage textImage$$0;
    public final static Creator<TextImage$$Parcelable> CREATOR = new Creator<TextImage$$Parcelable>() {


        public TextImage$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty collection, so keys from another parcel
            // never match.
            return new TextImage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TextImage$$Parcelable[] newArray(int size) {
            return new TextImage$$Parcelable[size] ;
        }

    }
    ;

    public TextImage$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.TextImage image) {
        textImage$$0 = image;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(textImage$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.TextImage image, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection .getKey(image);
        // Known instance: only its key is written, and read turns that key back into the same
        // object.
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(image));
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData = image .getImage();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(imageData, parcel, flags, collection);
            // Order must match read below: html first, then type.
            parcel .writeString(image .getHtml());
            parcel .writeString(image .getType());
        }
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.TextImage getParcel() {
        return textImage$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.TextImage read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            // A key still marked reserved has no instance to hand back, so reading stops with
            // ParcelerRuntimeException.
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.data.model.presentation.articleContent.TextImage) collection .get(identity));
        } else {
            int reserved = collection .reserve();
            // The new TextImage is placed in the reserved slot at once, before any field is read.
            ru.velvebex.mh.data.model.presentation.articleContent.TextImage image = new ru.velvebex.mh.data.model.presentation.articleContent.TextImage();
            collection .put(reserved, image);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            image .setImage(imageData);
            image .setHtml(((String) parcel .readString()));
            image .setType(((String) parcel .readString()));
            // Also stored under the parcel's own key for later references.
            collection .put(identity, image);
            return image;
        }
    }

}
