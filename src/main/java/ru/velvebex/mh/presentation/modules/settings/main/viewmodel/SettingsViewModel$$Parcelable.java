/*
 * Converts a SettingsViewModel to an Android Parcel and back: its id, its state, a pending view
 * action and an error message. The static write and read methods share an IdentityCollection with
 * any caller, so a repeated instance is written once and later referenced by key. writeToParcel
 * and CREATOR each begin with an empty collection. Both methods must keep the same field order,
 * because the parcel carries no field names.
 */
package ru.velvebex.mh.presentation.modules.settings.main.viewmodel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class SettingsViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel> {

    private ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel settingsViewModel$$0;

    public SettingsViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel settingsViewModel$$2) {
        settingsViewModel$$0 = settingsViewModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new map per top-level write keeps references local to this parcel.
        write(settingsViewModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel settingsViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written with this map yet.
        int identity$$0 = identityMap$$0.getKey(settingsViewModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The key returned by put comes first, so read can register the rebuilt instance under
            // it.
            parcel$$1.writeInt(identityMap$$0.put(settingsViewModel$$1));
            parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(settingsViewModel$$1));
            java.lang.Enum enum$$0 = settingsViewModel$$1.state;
            parcel$$1.writeString(enum$$0 == null ? null : enum$$0.name());
            // A null viewAction is written as a null string and read back as null.
            java.lang.Enum enum$$1 = settingsViewModel$$1.viewAction;
            parcel$$1.writeString(enum$$1 == null ? null : enum$$1.name());
            parcel$$1.writeString(settingsViewModel$$1.error);
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel getParcel() {
        return settingsViewModel$$0;
    }

    public static ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                // Reached when a nested value refers back to an object that is still being
                // constructed. The constructor needs all its arguments first, so the cycle cannot
                // be resolved.
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel)identityMap$$1.get(identity$$1);
        }
        // The slot is reserved before the fields are read, marking this object as in progress.
        int key$$0 = identityMap$$1.reserve();
        java.lang.String id$$0 = parcel$$3.readString();
        java.lang.String string$$0;
        ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract.State state$$0 = (string$$0 = parcel$$3.readString()) == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract.State.class, string$$0);
        java.lang.String string$$1;
        // An unknown stored name makes Enum.valueOf throw IllegalArgumentException.
        ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract.ViewAction viewAction$$0 = (string$$1 = parcel$$3.readString()) != null ? java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract.ViewAction.class, string$$1) : null;
        java.lang.String error$$0 = parcel$$3.readString();
        ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel settingsViewModel$$3 = new ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel(id$$0, state$$0, viewAction$$0, error$$0);
        identityMap$$1.put(key$$0, settingsViewModel$$3);
        // Also mapping the parcel's key lets later references in the same parcel return this
        // instance.
        identityMap$$1.put(identity$$1, settingsViewModel$$3);
        return settingsViewModel$$3;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettingsViewModel$$Parcelable> CREATOR = new Creator<SettingsViewModel$$Parcelable>() {
        @Override
        public ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            // Each top-level read starts with an empty identity map, matching writeToParcel.
            return new ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel$$Parcelable[] newArray(int size) {
            return new ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel$$Parcelable[size];
        }
    };
}
