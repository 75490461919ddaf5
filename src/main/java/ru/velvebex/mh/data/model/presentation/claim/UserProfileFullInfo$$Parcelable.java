/*
 * Carries a UserProfileFullInfo through an Android Parcel as four strings, first, last and middle
 * name then phone number, followed by two booleans written as ints. On reading, the four strings
 * and the needUpdatePhone flag go into the five-argument constructor. haveAttachedPhoneNumber is
 * then set from the parcel, replacing the value the constructor derived from the phone number. A
 * profile appearing twice in one parcel is written once and read back as one instance.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserProfileFullInfo$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo>
{

    private ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo userProfileFullInfo$$0;
    public final static Parcelable.Creator<UserProfileFullInfo$$Parcelable> CREATOR = new Creator<UserProfileFullInfo$$Parcelable>() {


        @Override
        public UserProfileFullInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new UserProfileFullInfo$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public UserProfileFullInfo$$Parcelable[] newArray(int size) {
            return new UserProfileFullInfo$$Parcelable[size] ;
        }

    }
    ;

    public UserProfileFullInfo$$Parcelable(ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo userProfileFullInfo$$2) {
        super();
        this.userProfileFullInfo$$0 = userProfileFullInfo$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(userProfileFullInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo userProfileFullInfo$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(userProfileFullInfo$$1);
        // A profile already written in this parcel is emitted as its identity number only.
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(userProfileFullInfo$$1);
            parcel$$2 .writeInt(identity$$0);
            // The string order here must match the constructor argument order used in read: first,
            // last, middle name, phone.
            parcel$$2 .writeString(userProfileFullInfo$$1 .getFirstName());
            parcel$$2 .writeString(userProfileFullInfo$$1 .getLastName());
            parcel$$2 .writeString(userProfileFullInfo$$1 .getMiddleName());
            parcel$$2 .writeString(userProfileFullInfo$$1 .getPhoneNumber());
            // needUpdatePhone comes before haveAttachedPhoneNumber because read needs it for the
            // constructor, while the second flag is applied afterwards through its setter.
            parcel$$2 .writeInt((userProfileFullInfo$$1 .isNeedUpdatePhone()?1 :0));
            parcel$$2 .writeInt((userProfileFullInfo$$1 .isHaveAttachedPhoneNumber()?1 :0));
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo getParcel() {
        return userProfileFullInfo$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo userProfileFullInfo$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved-only slot means the profile is still being assembled, so it cannot be
            // returned.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userProfileFullInfo$$4 = ((ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo) identityMap$$2 .get(identity$$3));
        } else {
            // The slot stays reserved and empty while the strings and first flag are read and the
            // constructor runs.
            int reservation$$2 = identityMap$$2 .reserve();
            java.lang.String string$$0 = parcel$$4 .readString();
            java.lang.String string$$1 = parcel$$4 .readString();
            java.lang.String string$$2 = parcel$$4 .readString();
            java.lang.String string$$3 = parcel$$4 .readString();
            // Starts true and drops to false for any int other than 1, so only an exact 1 means
            // true.
            boolean boolean$$0 = true;
            int int$$0 = parcel$$4 .readInt();
            if (int$$0 != 1) {
                boolean$$0 = false;
            }
            // The constructor derives haveAttachedPhoneNumber from the phone string, but that
            // value is replaced just below.
            userProfileFullInfo$$4 = new ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo(string$$0, string$$1, string$$2, string$$3, boolean$$0);
            identityMap$$2 .put(reservation$$2, userProfileFullInfo$$4);
            boolean haveAttachedPhoneNumber$$0 = true;
            int haveAttachedPhoneNumber = parcel$$4 .readInt();
            if (haveAttachedPhoneNumber != 1) {
                haveAttachedPhoneNumber$$0 = false;
            }
            // The parceled flag wins, so a profile whose flag was set apart from its phone, for
            // example a non-empty phone with the flag cleared through the setter, comes back
            // unchanged.
            userProfileFullInfo$$4 .setHaveAttachedPhoneNumber(haveAttachedPhoneNumber$$0);
            // Stored under the identity number from the parcel for later back-references.
            identityMap$$2 .put(identity$$3, userProfileFullInfo$$4);
        }
        return userProfileFullInfo$$4;
    }

}
