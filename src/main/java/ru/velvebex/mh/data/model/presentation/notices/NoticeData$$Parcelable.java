/*
 * Carries a NoticeData through an Android Parcel, with write and read keeping the same field
 * order. They share an IdentityCollection with the parent Notice, so an instance met twice is
 * written once and rebuilt as one object. The nullable view count is written after a marker int.
 * The nested NoticeSource is passed to NoticeSource$$Parcelable with the same collection. When
 * this wrapper is used alone, writeToParcel and the CREATOR each start their own collection.
 */
package ru.velvebex.mh.data.model.presentation.notices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NoticeData$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.notices.NoticeData>
{

    private ru.velvebex.mh.data.model.presentation.notices.NoticeData noticeData$$0;
    public final static Creator<NoticeData$$Parcelable> CREATOR = new Creator<NoticeData$$Parcelable>() {


        @Override
        public NoticeData$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new NoticeData$$Parcelable(NoticeData$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public NoticeData$$Parcelable[] newArray(int size) {
            return new NoticeData$$Parcelable[size] ;
        }

    }
    ;

    public NoticeData$$Parcelable(ru.velvebex.mh.data.model.presentation.notices.NoticeData noticeData$$2) {
        noticeData$$0 = noticeData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        NoticeData$$Parcelable.write(noticeData$$0, parcel$$0, flags, new IdentityCollection());
    }
    
    public static void write(ru.velvebex.mh.data.model.presentation.notices.NoticeData noticeData$$3, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        // A result of -1 means this NoticeData is new to this pass; any other value is its key,
        // and that key alone is written.
        int identity$$4 = identitySet$$0 .getKey(noticeData$$3);
        if (identity$$4 != (-1)) {
            parcel$$1 .writeInt(identity$$4);
        } else {
            identity$$4 = identitySet$$0 .put(noticeData$$3);
            parcel$$1 .writeInt(identity$$4);
            // The Date is written as a Serializable, so a null date comes back as null.
            parcel$$1 .writeSerializable(noticeData$$3 .getDate());
            parcel$$1 .writeInt(noticeData$$3 .getFavCnt());
            // Because viewCnt is a nullable Integer, a marker goes first: -1 means null and no
            // value follows, while 1 means the value follows. For example, null writes just -1,
            // and 42 writes 1 and then 42.
            if (noticeData$$3 .getViewCnt() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(noticeData$$3 .getViewCnt());
            }
            parcel$$1 .writeString(noticeData$$3 .getPrevImage());
            parcel$$1 .writeString(noticeData$$3 .getCaption());
            parcel$$1 .writeString(noticeData$$3 .getPrevText());
            parcel$$1 .writeLong(noticeData$$3 .getExtId());
            // The source is written inline at this exact point in the stream, so read must call
            // NoticeSource$$Parcelable.read at the same position.
            NoticeSource$$Parcelable.write(noticeData$$3 .getSource(), parcel$$1, flags$$0, identitySet$$0);
            parcel$$1 .writeString(noticeData$$3 .getTitle());
            // Written as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt((noticeData$$3 .isFavorite()?1 :0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.notices.NoticeData getParcel() {
        return noticeData$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.notices.NoticeData read(Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int reservation$$1 = parcel$$3 .readInt();
        // A known key returns the instance built earlier in this read. A key that is only reserved
        // points at an object still under construction and stops the read with an exception.
        if (identitySet$$1 .containsKey(reservation$$1)) {
            if (identitySet$$1 .isReserved(reservation$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitySet$$1 .get(reservation$$1);
        }
        // The reservation is made before any field is read, so nested objects can find this
        // instance while it is still being filled.
        int reservation$$0 = identitySet$$1 .reserve();
        ru.velvebex.mh.data.model.presentation.notices.NoticeData noticeData$$4 = new ru.velvebex.mh.data.model.presentation.notices.NoticeData();
        identitySet$$1 .put(reservation$$0, noticeData$$4);
        noticeData$$4 .setDate(((Date) parcel$$3 .readSerializable()));
        noticeData$$4 .setFavCnt(parcel$$3 .readInt());
        int int$$0 = parcel$$3 .readInt();
         // Any negative marker yields null without reading further; otherwise the next int is the
         // count. For example, -1 stops here, while 1 followed by 42 sets 42.
         Integer vC = (int$$0 < 0)?(null):parcel$$3 .readInt();
        noticeData$$4 .setViewCnt(vC);
        noticeData$$4 .setPrevImage(parcel$$3 .readString());
        noticeData$$4 .setCaption(parcel$$3 .readString());
        noticeData$$4 .setPrevText(parcel$$3 .readString());
        noticeData$$4 .setExtId(parcel$$3 .readLong());
        noticeData$$4 .setSource(NoticeSource$$Parcelable.read(parcel$$3, identitySet$$1));
        noticeData$$4 .setTitle(parcel$$3 .readString());
        noticeData$$4 .setFavorite((parcel$$3 .readInt() == 1));
        // Stored under the key taken from the parcel, so later references that carry this key
        // resolve to this instance.
        identitySet$$1 .put(reservation$$1, noticeData$$4);
        return noticeData$$4;
    }

}
