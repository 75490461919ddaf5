/*
 * Carries a UkNewsFooter across an Android Parcel by reading and writing its fields directly
 * rather than through accessors. A new footer is written as its int key, then its UkNewsDetails
 * through UkNewsDetails$$Parcelable with the shared IdentityCollection, then its type string.
 * UkNewsFooter is built by a constructor that needs the details, so read has to decode the details
 * before the object exists.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UkNewsFooter$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter>
{

    private ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter ukNewsFooter$$0;
    public final static Creator<UkNewsFooter$$Parcelable> CREATOR = new Creator<UkNewsFooter$$Parcelable>() {


        public UkNewsFooter$$Parcelable createFromParcel(Parcel parcel) {
            return new UkNewsFooter$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public UkNewsFooter$$Parcelable[] newArray(int size) {
            return new UkNewsFooter$$Parcelable[size] ;
        }

    }
    ;

    public UkNewsFooter$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter footer) {
        ukNewsFooter$$0 = footer;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(ukNewsFooter$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter footer, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means this footer is new to the collection; otherwise only its earlier key is
        // written.
        int key = collection .getKey(footer);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(footer));
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails details = footer .ukNewsDetails;
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$$Parcelable.write(details, parcel, flags, collection);
            // The type field is written as it stands, so a value changed after construction
            // survives the round trip.
            parcel .writeString(footer .type);
        }
    }

    public ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter getParcel() {
        return ukNewsFooter$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Reached for a repeated key whose footer is already complete; the same instance is
            // shared.
            return ((ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter) collection .get(identity));
        } else {
            // Only a slot is reserved here, because the footer cannot exist until its details are
            // read. A reference from inside the details back to this footer therefore finds the
            // slot still reserved and raises the loop error above.
            int reserved = collection .reserve();
            ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails details = ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$$Parcelable.read(parcel, collection);
            ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter footer = new ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter(details);
            collection .put(reserved, footer);
            // Overwrites the tag the constructor set with the one that was written, keeping any
            // changed type.
            footer .type = ((String) parcel .readString());
            collection .put(identity, footer);
            return footer;
        }
    }

}
