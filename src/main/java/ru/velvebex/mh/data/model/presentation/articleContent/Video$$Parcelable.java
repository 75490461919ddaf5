/*
 * Wraps a Video so it can travel in an Android Parcel, using Parceler's IdentityCollection to keep
 * track of instances. writeToParcel and CREATOR each start a new identity collection and call the
 * static write or read. Other wrappers can call those two methods directly with the collection
 * they already share. Each record starts with an int identity. A Video seen for the first time is
 * then followed by its provider, id and type strings, and read must take them back in that same
 * order.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcelable;

public class Video$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.Video>
{

    private ru.velvebex.mh.data.model.presentation.articleContent.Video video$$0;
    /**
     * Android looks up this creator by name to rebuild the wrapper; each call decodes one Video
     * with its own identity collection.
     */
    public final static android.os.Parcelable.Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>() {


        public Video$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Video$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public Video$$Parcelable[] newArray(int size) {
            return new Video$$Parcelable[size] ;
        }

        }
    ;

    public Video$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.Video video$$2) {
        video$$0 = video$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(video$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * A Video already recorded in identityMap$$0 is written as its identity int alone, so a second
     * reference to the same instance costs one int and reads back as the same object. Otherwise
     * put returns a new key, which is written before the three strings.
     */
    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.Video video$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(video$$1);
        if ((identity$$0 != (-1))) {
            parcel$$1 .writeInt(identity$$0);
            return;
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(video$$1));
        }
        parcel$$1 .writeString(video$$1 .getProvider());
        parcel$$1 .writeString(video$$1 .getId());
        // type comes from the accessors Video inherits from ContentType; this string order must
        // match read.
        parcel$$1 .writeString(video$$1 .getType());
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.Video getParcel() {
        return video$$0;
    }

    /**
     * A known identity returns the stored instance, unless its slot is still reserved, meaning the
     * object is still being built and decoding cannot continue.
     */
    public static ru.velvebex.mh.data.model.presentation.articleContent.Video read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.data.model.presentation.articleContent.Video)identityMap$$1 .get(identity$$1));
        }
        // The empty Video is placed in the reserved slot before any field is read, so the slot is
        // filled as soon as the object exists.
        int reservation$$0 = identityMap$$1 .reserve();
        ru.velvebex.mh.data.model.presentation.articleContent.Video video$$3 = new ru.velvebex.mh.data.model.presentation.articleContent.Video();
        identityMap$$1 .put(reservation$$0, video$$3);
        video$$3 .setProvider(parcel$$3 .readString());
        video$$3 .setId(parcel$$3 .readString());
        video$$3 .setType(parcel$$3 .readString());
        // Registering under the identity from the stream lets later references to it in the same
        // parcel resolve to this instance.
        identityMap$$1 .put(identity$$1, video$$3);
        return video$$3;
    }

}
