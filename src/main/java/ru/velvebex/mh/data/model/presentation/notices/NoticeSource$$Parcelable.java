/*
 * Moves a NoticeSource through a Parcel as an identity key followed by icon, id and icon source,
 * and reads them back in that exact order. NoticeData$$Parcelable calls it with the parent's
 * IdentityCollection, so one source shared by several notices in the same parcel is written once
 * and read back as a single instance. Used alone, writeToParcel and the CREATOR each start a fresh
 * collection.
 */
package ru.velvebex.mh.data.model.presentation.notices;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NoticeSource$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.notices.NoticeSource>
{

    private ru.velvebex.mh.data.model.presentation.notices.NoticeSource noticeSource$$0;
    public final static Creator<NoticeSource$$Parcelable> CREATOR = new Creator<NoticeSource$$Parcelable>() {


        @Override
        public NoticeSource$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new NoticeSource$$Parcelable(NoticeSource$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public NoticeSource$$Parcelable[] newArray(int size) {
            return new NoticeSource$$Parcelable[size] ;
        }

    }
    ;

    public NoticeSource$$Parcelable(ru.velvebex.mh.data.model.presentation.notices.NoticeSource noticeSource$$2) {
        noticeSource$$0 = noticeSource$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        NoticeSource$$Parcelable.write(noticeSource$$0, parcel$$0, flags, new IdentityCollection());
    }
    
    public static void write(ru.velvebex.mh.data.model.presentation.notices.NoticeSource noticeSource$$3, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        // A result of -1 means this source has not been written yet in this pass; otherwise only
        // its existing key goes out.
        int identity$$4 = identitySet$$0 .getKey(noticeSource$$3);
        if (identity$$4 != (-1)) {
            parcel$$1 .writeInt(identity$$4);
        } else {
            identity$$4 = identitySet$$0 .put(noticeSource$$3);
            parcel$$1 .writeInt(identity$$4);
            // Parcel.writeString accepts null, so missing icon strings come back as null.
            parcel$$1 .writeString(noticeSource$$3 .getIcon());
            parcel$$1 .writeLong(noticeSource$$3 .getExtId());
            parcel$$1 .writeString(noticeSource$$3 .getIconSource());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.notices.NoticeSource getParcel() {
        return noticeSource$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.notices.NoticeSource read(Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int reservation$$1 = parcel$$3 .readInt();
        // A known key returns the already-built source. A key that is still reserved means an
        // instance loop and ends the read with an exception.
        if (identitySet$$1 .containsKey(reservation$$1)) {
            if (identitySet$$1 .isReserved(reservation$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitySet$$1 .get(reservation$$1);
        }
        // The instance is reserved and registered before its fields are read, matching the order
        // used for the enclosing objects.
        int reservation$$0 = identitySet$$1 .reserve();
        ru.velvebex.mh.data.model.presentation.notices.NoticeSource noticeSource$$4 = new ru.velvebex.mh.data.model.presentation.notices.NoticeSource();
        identitySet$$1 .put(reservation$$0, noticeSource$$4);
        noticeSource$$4 .setIcon(parcel$$3 .readString());
        noticeSource$$4 .setExtId(parcel$$3 .readLong());
        noticeSource$$4 .setIconSource(parcel$$3 .readString());
        // Stored under the key from the parcel, so later back-references to it get this same
        // instance.
        identitySet$$1 .put(reservation$$1, noticeSource$$4);
        return noticeSource$$4;
    }

}
