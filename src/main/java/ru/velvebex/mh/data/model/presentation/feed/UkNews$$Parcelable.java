/*
 * Turns a UkNews item into Parcel data and back, including its Company and its list of
 * ImageUkNews. write emits fourteen properties in a fixed order, and read consumes them in that
 * same order. Nested objects go through UkNews$Company$$Parcelable and
 * UkNews$ImageUkNews$$Parcelable with the same IdentityCollection. So a company shared by several
 * parts of one parcel is written once and read back as one instance. Nullable values carry a
 * marker int ahead of them, and booleans travel as the ints 1 and 0.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UkNews$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.feed.UkNews>
{

    private ru.velvebex.mh.data.model.presentation.feed.UkNews ukNews$$0;
    public final static Parcelable.Creator<UkNews$$Parcelable> CREATOR = new Creator<UkNews$$Parcelable>() {


        @Override
        public UkNews$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new UkNews$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public UkNews$$Parcelable[] newArray(int size) {
            return new UkNews$$Parcelable[size] ;
        }

    }
    ;

    public UkNews$$Parcelable(ru.velvebex.mh.data.model.presentation.feed.UkNews ukNews$$2) {
        super();
        this.ukNews$$0 = ukNews$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(ukNews$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.feed.UkNews ukNews$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(ukNews$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(ukNews$$1);
            parcel$$2 .writeInt(identity$$0);
            // extId is a nullable Long, so a flag int comes first: null writes just -1, while 42
            // writes 1 then 42. read treats any negative flag as null.
            if (ukNews$$1 .getExtId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(ukNews$$1 .getExtId());
            }
            // writeSerializable takes the Date through Java serialization, null included; read
            // casts the result back to Date.
            parcel$$2.writeSerializable(ukNews$$1 .getCreatedAt());
            parcel$$2.writeSerializable(ukNews$$1 .getLastModified());
            parcel$$2.writeInt((ukNews$$1 .getUnread()) ? 1 : 0);
            parcel$$2.writeString(ukNews$$1 .getTitle());
            // Passing this map on lets a Company already written elsewhere in the parcel appear as
            // its id alone.
            ru.velvebex.mh.data.model.presentation.feed.UkNews$Company$$Parcelable.write(ukNews$$1 .getCompany(), parcel$$2, flags$$0, identityMap$$0);
            parcel$$2.writeString(ukNews$$1 .getDescription());
            parcel$$2.writeString(ukNews$$1 .getImage());
            parcel$$2.writeInt(ukNews$$1 .getViewCount());
            parcel$$2.writeInt(ukNews$$1 .getFavCount());
            parcel$$2.writeInt((ukNews$$1 .getFavorite()) ? 1 : 0);
            parcel$$2.writeInt(ukNews$$1 .getImgCount());
            // A null list writes -1 and nothing else, while an empty list writes 0, so read can
            // tell null from empty. For example, three images write 3 followed by three image
            // entries.
            if (ukNews$$1 .getImages() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(ukNews$$1 .getImages().size());
                for (ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews item$$0 : ukNews$$1 .getImages()) {
                    ru.velvebex.mh.data.model.presentation.feed.UkNews$ImageUkNews$$Parcelable.write(item$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            parcel$$2.writeInt(ukNews$$1 .getIsImportant());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.feed.UkNews getParcel() {
        return ukNews$$0;
    }

    /**
     * Reads in the exact order write emitted. Reordering or adding a field on one side alone
     * misaligns every value after it.
     */
    public static ru.velvebex.mh.data.model.presentation.feed.UkNews read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.feed.UkNews ukNews$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ukNews$$4 = ((ru.velvebex.mh.data.model.presentation.feed.UkNews) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            ukNews$$4 = new ru.velvebex.mh.data.model.presentation.feed.UkNews();
            identityMap$$2 .put(reservation$$2, ukNews$$4);
            java.lang.Long value$$0;
            if (parcel$$4.readInt() < 0) {
                value$$0 = null;
            } else {
                value$$0 = parcel$$4.readLong();
            }
            ukNews$$4 .setExtId(value$$0);
            ukNews$$4 .setCreatedAt(((java.util.Date) parcel$$4.readSerializable()));
            ukNews$$4 .setLastModified(((java.util.Date) parcel$$4.readSerializable()));
            // Only exactly 1 reads as true, matching the 1 or 0 written for unread.
            ukNews$$4 .setUnread((parcel$$4.readInt() == 1));
            ukNews$$4 .setTitle(parcel$$4.readString());
            ukNews$$4 .setCompany(ru.velvebex.mh.data.model.presentation.feed.UkNews$Company$$Parcelable.read(parcel$$4, identityMap$$2));
            ukNews$$4 .setDescription(parcel$$4.readString());
            ukNews$$4 .setImage(parcel$$4.readString());
            ukNews$$4 .setViewCount(parcel$$4.readInt());
            ukNews$$4 .setFavCount(parcel$$4.readInt());
            ukNews$$4 .setFavorite((parcel$$4.readInt() == 1));
            ukNews$$4 .setImgCount(parcel$$4.readInt());
            int value$$12Size = parcel$$4.readInt();
            java.util.ArrayList<ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews> value$$12;
            if (value$$12Size < 0) {
                value$$12 = null;
            } else {
                // Always builds an ArrayList sized to the count, whatever List type was written,
                // so readers get a mutable ArrayList.
                value$$12 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.feed.UkNews.ImageUkNews>(value$$12Size);
                for (int i$$0 = 0; i$$0 < value$$12Size; i$$0++) {
                    value$$12.add(ru.velvebex.mh.data.model.presentation.feed.UkNews$ImageUkNews$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            ukNews$$4 .setImages(value$$12);
            ukNews$$4 .setIsImportant(parcel$$4.readInt());
            // The item is filed under the parcel's id only after every field, including the nested
            // company and images, has been read.
            identityMap$$2 .put(identity$$3, ukNews$$4);
        }
        return ukNews$$4;
    }

}
