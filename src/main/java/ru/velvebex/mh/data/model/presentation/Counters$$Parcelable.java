/*
 * Wraps a Counters instance so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection so that each distinct object is written once. write emits an identity int
 * and, for an object not seen before, the six counters in a fixed order. read consumes that same
 * sequence and rebuilds a Counters through its setters. writeToParcel and CREATOR each start with
 * a fresh IdentityCollection, so identities are scoped to one parcel.
 */
package ru.velvebex.mh.data.model.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Counters$$Parcelable
    implements Parcelable, ParcelWrapper<Counters>
{

    /**
     * The wrapped instance, returned unchanged by getParcel.
     */
    private Counters counters$$0;

    public Counters$$Parcelable(Counters counters) {
        counters$$0 = counters;
    }

    /**
     * 0 declares that the flattened form holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(counters$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Counters counters, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 for an object not yet written; any other value means it was already
        // emitted, so only its identity goes out as a back-reference.
        int identity = collection .getKey(counters);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = collection .put(counters);
            parcel .writeInt(identity);
            // The order here must match the setter order in read exactly (notices, feed,
            // houseNotices, voting, requests, support); swapping two lines swaps those values on
            // the reading side.
            parcel .writeInt(counters .getNotices());
            parcel .writeInt(counters .getFeed());
            parcel .writeInt(counters .getHouseNotices());
            parcel .writeInt(counters .getVoting());
            parcel .writeInt(counters .getRequests());
            parcel .writeInt(counters .getSupport());
        }
    }

    public Counters getParcel() {
        return counters$$0;
    }

    public static Counters read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        // A known identity is a back-reference to an object already rebuilt earlier in this same
        // read.
        if (collection .containsKey(identity)) {
            // A slot that is reserved but not yet filled belongs to an object still under
            // construction, so returning it would hand out a partial instance; the read fails with
            // an exception instead.
            if (collection .isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Counters) collection .get(identity);
        } else {
            Counters counters;
            // Registering the empty object under a reserved slot before its fields are read lets
            // references to it resolve, and the final put under the written identity lets later
            // back-references find it.
            int reserve = collection .reserve();
            counters = new Counters();
            collection .put(reserve, counters);
            counters .setNotices(parcel .readInt());
            counters .setFeed(parcel .readInt());
            counters .setHouseNotices(parcel .readInt());
            counters .setVoting(parcel .readInt());
            counters .setRequests(parcel .readInt());
            counters .setSupport(parcel .readInt());
            collection .put(identity, counters);
            return counters;
        }
    }

    public final static Creator<Counters$$Parcelable> CREATOR = new Creator<Counters$$Parcelable>() {


        public Counters$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection for each top-level read, so identities from one parcel never carry
            // over into another.
            return new Counters$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Only allocates the array; every element starts as null.
        public Counters$$Parcelable[] newArray(int size) {
            return new Counters$$Parcelable[size] ;
        }

    }
    ;

}
