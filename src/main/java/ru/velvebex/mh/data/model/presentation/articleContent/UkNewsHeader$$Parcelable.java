/*
 * Moves a UkNewsHeader through an Android Parcel by touching its ukNewsDetails and type fields
 * directly. A new header is written as its int key, then its details via UkNewsDetails$$Parcelable
 * with the shared IdentityCollection, then its type. Read must decode the details first because
 * the header's constructor needs them, so its slot stays only reserved for that whole nested read.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UkNewsHeader$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader>
{

    private ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader ukNewsHeader$$0;
    public final static Creator<UkNewsHeader$$Parcelable> CREATOR = new Creator<UkNewsHeader$$Parcelable>() {


        public UkNewsHeader$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per top-level read keeps keys local to one parcel.
            return new UkNewsHeader$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public UkNewsHeader$$Parcelable[] newArray(int size) {
            return new UkNewsHeader$$Parcelable[size] ;
        }

    }
    ;

    public UkNewsHeader$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader header) {
        ukNewsHeader$$0 = header;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(ukNewsHeader$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader header, Parcel parcel, int flags, IdentityCollection collection) {
        // A result other than -1 means this header was already written in this parcel, so its key
        // stands in for it.
        int key = collection .getKey(header);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(header));
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails details = header .ukNewsDetails;
            // Details are nested with the same collection, so the key table spans this header and
            // everything its details contain.
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$$Parcelable.write(details, parcel, flags, collection);
            parcel .writeString(header .type);
        }
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader getParcel() {
        return ukNewsHeader$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                // While the details are being read, this header's slot is still reserved. If the
                // details point back at it, that key is met here and reading stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader) collection .get(identity));
        } else {
            int reserved = collection .reserve();
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails details = ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$$Parcelable.read(parcel, collection);
            ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader header = new ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader(details);
            collection .put(reserved, header);
            // The constructor's HEADER_UK_NEWS tag is replaced by whatever type was written.
            header .type = ((String) parcel .readString());
            collection .put(identity, header);
            return header;
        }
    }

}
