/*
 * Converts a ProfileViewModel to an Android Parcel and back, and wraps one instance so it can be
 * passed wherever a Parcelable is expected. The static write and read methods hold the real field
 * order, and other wrappers can call them with a shared IdentityCollection, so an object that
 * appears twice in one parcel is written once and referred to by an integer key after that.
 * writeToParcel and CREATOR each start a new collection for a top-level object. write and read
 * must use the same field order, or every value after the first mismatch is read from the wrong
 * position.
 */
package ru.velvebex.mh.presentation.modules.settings.main.viewmodel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.UserProfile$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class ProfileViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel> {

    private ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel profileViewModel$$0;

    public ProfileViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel profileViewModel$$2) {
        profileViewModel$$0 = profileViewModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity map for each top-level write means references are only shared within this
        // one parcel.
        write(profileViewModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel profileViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written with the current map.
        int identity$$0 = identityMap$$0.getKey(profileViewModel$$1);
        if (identity$$0 != -1) {
            // Already written: only its key goes out, and read turns that key back into the same
            // object.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key. The key is written before the
            // fields so that read can store the rebuilt object under it.
            parcel$$1.writeInt(identityMap$$0.put(profileViewModel$$1));
            parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(profileViewModel$$1));
            java.lang.Enum enum$$0 = profileViewModel$$1.state;
            // Enums are stored by name, and a null value is written as a null string. Renaming a
            // constant breaks reading parcels that were written before the rename.
            parcel$$1.writeString(enum$$0 == null ? null : enum$$0.name());
            java.lang.Enum enum$$1 = profileViewModel$$1.stateSave;
            parcel$$1.writeString(enum$$1 == null ? null : enum$$1.name());
            // The nested profile shares the identity map, so a profile that is also referenced
            // elsewhere in the same parcel is written only once.
            UserProfile$$Parcelable.write(profileViewModel$$1.userProfile, parcel$$1, flags$$0, identityMap$$0);
            // The raw field is written, not the formatted text that getCity returns.
            parcel$$1.writeString(profileViewModel$$1.city);
            parcel$$1.writeInt(profileViewModel$$1.counterHomes);
            parcel$$1.writeString(profileViewModel$$1.error);
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel getParcel() {
        return profileViewModel$$0;
    }

    public static ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means this object is still being built
            // further up the stack. A nested value has referred back to it, and the cycle can't be
            // resolved because the constructor needs every value first.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel)identityMap$$1.get(identity$$1);
        }
        // Reserving the slot before reading nested values is what lets a back-reference from
        // inside UserProfile reach the check above.
        int key$$0 = identityMap$$1.reserve();
        java.lang.String id$$0 = parcel$$3.readString();
        java.lang.String string$$0;
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no constant.
        ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.State state$$0 = (string$$0 = parcel$$3.readString()) == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.State.class, string$$0);
        java.lang.String string$$1;
        ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.StateSave stateSave$$0 = (string$$1 = parcel$$3.readString()) != null ? java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.StateSave.class, string$$1) : null;
        UserProfile userProfile$$0 = UserProfile$$Parcelable.read(parcel$$3, identityMap$$1);
        java.lang.String city$$0 = parcel$$3.readString();
        int counterHomes$$0 = parcel$$3.readInt();
        java.lang.String error$$0 = parcel$$3.readString();
        ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel profileViewModel$$3 = new ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel(id$$0, state$$0, stateSave$$0, userProfile$$0, city$$0, counterHomes$$0, error$$0);
        identityMap$$1.put(key$$0, profileViewModel$$3);
        // The instance is also mapped under the key read from the parcel, so later back-references
        // that carry that key return it.
        identityMap$$1.put(identity$$1, profileViewModel$$3);
        return profileViewModel$$3;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileViewModel$$Parcelable> CREATOR = new Creator<ProfileViewModel$$Parcelable>() {
        @Override
        public ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel$$Parcelable[] newArray(int size) {
            return new ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel$$Parcelable[size];
        }
    };
}
