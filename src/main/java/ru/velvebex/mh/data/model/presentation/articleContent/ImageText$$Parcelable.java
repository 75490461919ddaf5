/*
 * Moves an ImageText through an Android Parcel. writeToParcel and CREATOR each open a fresh
 * IdentityCollection and call the static write or read, which pass that collection on to
 * ImageData$$Parcelable. A new instance is laid out as its int key, its ImageData, the html string
 * and the type string.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageText$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.ImageText>
{

    /**
     * Wrapped value; the constructor stores it and getParcel returns it.
     */
    private ru.velvebex.mh.data.model.presentation.articleContent.ImageText imageText$$0;
    public final static Creator<ImageText$$Parcelable> CREATOR = new Creator<ImageText$$Parcelable>() {


        public ImageText$$Parcelable createFromParcel(Parcel parcel) {
            return new ImageText$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ImageText$$Parcelable[] newArray(int size) {
            return new ImageText$$Parcelable[size] ;
        }

    }
    ;

    public ImageText$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.ImageText text) {
        imageText$$0 = text;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(imageText$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.ImageText text, Parcel parcel, int flags, IdentityCollection collection) {
        // A text already seen in this collection yields its key, not -1, and is written as that
        // key only.
        int key = collection .getKey(text);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(text));
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData = text .getImage();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.write(imageData, parcel, flags, collection);
            // html goes before type. Both are strings, so if read swapped them nothing would fail
            // and the two values would silently trade places.
            parcel .writeString(text .getHtml());
            parcel .writeString(text .getType());
        }
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.ImageText getParcel() {
        return imageText$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.ImageText read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            // A key still only reserved has no ImageText stored under it yet, so it cannot be
            // returned and reading stops with ParcelerRuntimeException.
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.data.model.presentation.articleContent.ImageText) collection .get(identity));
        } else {
            int reserved = collection .reserve();
            ru.velvebex.mh.data.model.presentation.articleContent.ImageText text = new ru.velvebex.mh.data.model.presentation.articleContent.ImageText();
            // The blank instance fills the reserved slot before its ImageData is read.
            collection .put(reserved, text);
            ru.velvebex.mh.data.model.presentation.articleContent.ImageData imageData = ru.velvebex.mh.data.model.presentation.articleContent.ImageData$$Parcelable.read(parcel, collection);
            text .setImage(imageData);
            text .setHtml(((String) parcel .readString()));
            text .setType(((String) parcel .readString()));
            // Filing under the key from the parcel lets later references to that key resolve to
            // this instance.
            collection .put(identity, text);
            return text;
        }
    }

}
