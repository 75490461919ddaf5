/*
 * Wraps a Notice so it can travel in an Android Parcel: write puts its fields in a fixed order and
 * read takes them back in that same order. Both methods share one IdentityCollection, so an object
 * reached twice in one graph is written in full once and afterwards only as its integer key. A
 * reference back to it is then rebuilt as the same instance. The nested NoticeData goes through
 * NoticeData$$Parcelable with the same collection, so keys stay consistent across the whole graph,
 * and any change to the order in write must be mirrored in read.
 */
package ru.velvebex.mh.data.model.presentation.notices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.gson.notices.NoticeGson;

public class Notice$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.notices.Notice>
{

    private ru.velvebex.mh.data.model.presentation.notices.Notice notice$$0;
    public final static Creator<Notice$$Parcelable> CREATOR = new Creator<Notice$$Parcelable>() {


        @Override
        public Notice$$Parcelable createFromParcel(Parcel parcel$$6) {
            // Each top-level unparcel starts a fresh identity collection, matching the fresh one
            // that writeToParcel uses on the writing side.
            return new Notice$$Parcelable(Notice$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public Notice$$Parcelable[] newArray(int size) {
            return new Notice$$Parcelable[size] ;
        }

    }
    ;

    public Notice$$Parcelable(ru.velvebex.mh.data.model.presentation.notices.Notice notice$$2) {
        notice$$0 = notice$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        Notice$$Parcelable.write(notice$$0, parcel$$0, flags, new IdentityCollection());
    }
    
    public static void write(ru.velvebex.mh.data.model.presentation.notices.Notice notice$$3, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        // getKey gives -1 when this instance has not yet been written in this pass; otherwise only
        // its key is written, and the reader resolves it to the instance it already built.
        int identity$$4 = identitySet$$0 .getKey(notice$$3);
        if (identity$$4 != (-1)) {
            parcel$$1 .writeInt(identity$$4);
        } else {
            identity$$4 = identitySet$$0 .put(notice$$3);
            parcel$$1 .writeInt(identity$$4);
            NoticeData$$Parcelable.write(notice$$3 .getData(), parcel$$1, flags$$0, identitySet$$0);
            // The boolean goes out as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt((notice$$3 .getUnread ()?1 :0));
            parcel$$1 .writeLong(notice$$3 .getExtId());
            // The Date is written as a Serializable, so a null lastModified comes back as null.
            parcel$$1 .writeSerializable(notice$$3 .getLastModified());
            // The enum travels by constant name, with null written as a null string; renaming a
            // constant makes data written under the old name fail in Enum.valueOf on read.
            parcel$$1 .writeString((notice$$3 .getType() == null)?(null):notice$$3 .getType().name());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.notices.Notice getParcel() {
        return notice$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.notices.Notice read(Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int reservation$$1 = parcel$$3 .readInt();
        // A key that is already present means this Notice was built earlier in the same read. A
        // key that is only reserved means that Notice is still being built, and this is reported
        // as an instance loop.
        if (identitySet$$1 .containsKey(reservation$$1)) {
            if (identitySet$$1 .isReserved(reservation$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitySet$$1 .get(reservation$$1);
        }
        // The new instance is registered under a fresh reservation before its fields are read, so
        // nested objects that point back at it can already find it.
        int reservation$$0 = identitySet$$1 .reserve();
        ru.velvebex.mh.data.model.presentation.notices.Notice notice$$4 = new ru.velvebex.mh.data.model.presentation.notices.Notice();
        identitySet$$1 .put(reservation$$0, notice$$4);
        notice$$4 .setData(NoticeData$$Parcelable.read(parcel$$3, identitySet$$1));
        notice$$4 .setUnread((parcel$$3 .readInt() == 1));
        notice$$4 .setExtId(parcel$$3 .readLong());
        notice$$4 .setLastModified(((Date) parcel$$3 .readSerializable()));
        String string$$1 = parcel$$3 .readString();
         NoticeGson.NoticeType nT = (string$$1 == null)?(null):Enum.valueOf(ru.velvebex.mh.data.model.gson.notices.NoticeGson.NoticeType.class, string$$1);
        notice$$4 .setType(nT);
        // The finished object is stored under the key read from the parcel, which is the key later
        // back-references in the stream carry.
        identitySet$$1 .put(reservation$$1, notice$$4);
        return notice$$4;
    }

}
