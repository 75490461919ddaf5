/*
 * Moves a UserProfileSettings through an Android Parcel: writeToParcel hands the wrapped object to
 * the static write, and CREATOR rebuilds it through the static read. Both carry an
 * IdentityCollection, so an instance met twice in one parcel is written once and afterwards stood
 * for by its identity number. The field order is a contract between write and read (identity int,
 * first, last and middle name, sex name, city marker with optional long), so changing one side
 * alone breaks decoding.
 */
package ru.velvebex.mh.data.model.presentation.settings;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserProfileSettings$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings>
{

    private ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings userProfileSettings$$0;
    public final static Parcelable.Creator<UserProfileSettings$$Parcelable> CREATOR = new Creator<UserProfileSettings$$Parcelable>() {


        @Override
        public UserProfileSettings$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh identity map per parcel, so back-references resolve only within that parcel.
            return new UserProfileSettings$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public UserProfileSettings$$Parcelable[] newArray(int size) {
            return new UserProfileSettings$$Parcelable[size] ;
        }

    }
    ;

    public UserProfileSettings$$Parcelable(ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings userProfileSettings$$2) {
        super();
        this.userProfileSettings$$0 = userProfileSettings$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(userProfileSettings$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings userProfileSettings$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // Returns -1 for an object not yet written; any other value means only its identity number
        // goes out.
        int identity$$0 = identityMap$$0 .getKey(userProfileSettings$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            // Registered before the fields, so the number written here is the one read later uses
            // to register the rebuilt object.
            identity$$0 = identityMap$$0 .put(userProfileSettings$$1);
            parcel$$2 .writeInt(identity$$0);
            parcel$$2.writeString(userProfileSettings$$1 .getFirstName());
            parcel$$2.writeString(userProfileSettings$$1 .getLastName());
            parcel$$2.writeString(userProfileSettings$$1 .getMiddleName());
            // Stored by constant name; read turns it back with Enum.valueOf, which throws
            // IllegalArgumentException for a name Sex does not have.
            parcel$$2.writeString(userProfileSettings$$1 .getSex() == null ? null : userProfileSettings$$1 .getSex().name());
            // Marker -1 alone for no city, or marker 1 followed by the id, e.g. city 42 is written
            // as 1 then 42L.
            if (userProfileSettings$$1 .getCityId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(userProfileSettings$$1 .getCityId());
            }
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings getParcel() {
        return userProfileSettings$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings userProfileSettings$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // When the identity is known but only reserved, there is no finished object to hand
            // back, so reading stops with ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userProfileSettings$$4 = ((ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings) identityMap$$2 .get(identity$$3));
        } else {
            // The new object sits under a reserved key while its fields are read, then is stored
            // under the parcel's identity below so later references return this same instance.
            int reservation$$2 = identityMap$$2 .reserve();
            userProfileSettings$$4 = new ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings();
            identityMap$$2 .put(reservation$$2, userProfileSettings$$4);
            userProfileSettings$$4 .setFirstName(parcel$$4.readString());
            userProfileSettings$$4 .setLastName(parcel$$4.readString());
            userProfileSettings$$4 .setMiddleName(parcel$$4.readString());
            java.lang.String value$$3Name = parcel$$4.readString();
            userProfileSettings$$4 .setSex((value$$3Name == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.data.model.common.Sex.class, value$$3Name)));
            java.lang.Long value$$4;
            // Any negative marker means no city, matching the -1 that write emits.
            if (parcel$$4.readInt() < 0) {
                value$$4 = null;
            } else {
                value$$4 = parcel$$4.readLong();
            }
            userProfileSettings$$4 .setCityId(value$$4);
            identityMap$$2 .put(identity$$3, userProfileSettings$$4);
        }
        return userProfileSettings$$4;
    }

}
