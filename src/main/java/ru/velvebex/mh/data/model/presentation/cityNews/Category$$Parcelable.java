/*
 * Copies a city-news Category into an Android Parcel and back as its Parceler wrapper. Each write
 * or read pass shares one IdentityCollection, which gives every instance an int key so a repeated
 * instance is stored only as its key. The four fields go in the fixed order extId, title, back,
 * checked, and write and read must agree on it.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.cityNews.Category>
{

    private ru.velvebex.mh.data.model.presentation.cityNews.Category category$$0;
    /**
     * Each rebuild uses a new identity map, so keys are never shared between parcels.
     */
    public final static Parcelable.Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {


        @Override
        public Category$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Category$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size] ;
        }

    }
    ;

    public Category$$Parcelable(ru.velvebex.mh.data.model.presentation.cityNews.Category category$$2) {
        super();
        this.category$$0 = category$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(category$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * For an instance the map already knows, only its key is written. For a new instance, the key
     * is written first and then its four fields.
     */
    public static void write(ru.velvebex.mh.data.model.presentation.cityNews.Category category$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(category$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(category$$1);
            parcel$$2 .writeInt(identity$$0);
            // extId is a long and takes a full writeLong. read must use readLong at the same
            // position, or every following field shifts.
            parcel$$2.writeLong(category$$1 .getExtId());
            parcel$$2.writeString(category$$1 .getTitle());
            parcel$$2.writeString(category$$1 .getBack());
            // checked is stored as 1 or 0, and read counts only 1 as true.
            parcel$$2.writeInt((category$$1 .getChecked()) ? 1 : 0);
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.cityNews.Category getParcel() {
        return category$$0;
    }

    /**
     * Reads the key first and either returns the instance already built for it or builds a new one
     * from the following fields.
     */
    public static ru.velvebex.mh.data.model.presentation.cityNews.Category read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.cityNews.Category category$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved key belongs to an instance still being filled, which means the data loops
            // back on itself, so reading throws.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            category$$4 = ((ru.velvebex.mh.data.model.presentation.cityNews.Category) identityMap$$2 .get(identity$$3));
        } else {
            // The empty instance is placed in a reserved slot before its fields are read. Once
            // complete, it is also stored under the stream's key so later references to that key
            // return it.
            int reservation$$2 = identityMap$$2 .reserve();
            category$$4 = new ru.velvebex.mh.data.model.presentation.cityNews.Category();
            identityMap$$2 .put(reservation$$2, category$$4);
            category$$4 .setExtId(parcel$$4.readLong());
            category$$4 .setTitle(parcel$$4.readString());
            category$$4 .setBack(parcel$$4.readString());
            category$$4 .setChecked((parcel$$4.readInt() == 1));
            identityMap$$2 .put(identity$$3, category$$4);
        }
        return category$$4;
    }

}
