/*
 * Writes a TopicsSettingsViewModel to a Parcel and reads it back, using an IdentityCollection so
 * that an instance met twice is written once and later referred to by its key. write emits the key
 * and, the first time only, the id, state name, error and both switches. read takes them back in
 * the same order and rebuilds the model through its ParcelConstructor.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;

/**
 * Parcel wrapper for the topics view model. The field order in write must match read exactly.
 */
public class TopicsSettingsViewModel$$Parcelable implements Parcelable, ParcelWrapper<TopicsSettingsViewModel> {

    private TopicsSettingsViewModel topicsSettingsViewModel$$0;
    /**
     * Each parcel read starts with an empty IdentityCollection, so keys mean something only within
     * one parcel.
     */
    public static final Creator<TopicsSettingsViewModel$$Parcelable> CREATOR = new Creator<TopicsSettingsViewModel$$Parcelable>() {
        @Override
        public TopicsSettingsViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TopicsSettingsViewModel$$Parcelable(TopicsSettingsViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TopicsSettingsViewModel$$Parcelable[] newArray(int size) {
            return new TopicsSettingsViewModel$$Parcelable[size];
        }
    };

    public TopicsSettingsViewModel$$Parcelable(TopicsSettingsViewModel model) {
        topicsSettingsViewModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(topicsSettingsViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TopicsSettingsViewModel model, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means the model is not in this parcel yet; any other key was written before, so only
        // the key goes out.
        int key = collection.getKey(model);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(model));
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
            // The enum is stored by name, with null written as a null string. A name that no
            // longer matches a constant makes Enum.valueOf throw on read.
            parcel.writeString(model.state == null ? null : model.state.name());
            parcel.writeString(model.error);
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(model.noticesAdministrationEnabled ? 1 : 0);
            parcel.writeInt(model.noticesUkEnabled ? 1 : 0);
        }
    }

    @Override
    public TopicsSettingsViewModel getParcel() {
        return topicsSettingsViewModel$$0;
    }

    public static TopicsSettingsViewModel read(Parcel parcel, IdentityCollection collection) {
        int key = parcel.readInt();
        if (collection.containsKey(key)) {
            // A reserved key belongs to an instance still being built, so meeting it again is an
            // instance loop, and reading stops with ParcelerRuntimeException.
            if (collection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (TopicsSettingsViewModel) collection.get(key);
            }
        } else {
            // Reserved before the fields are read, so a loop can be detected while this model is
            // still being built.
            int reserved = collection.reserve();
            String id = parcel.readString();
            String stateName = parcel.readString();
            TopicsSettingsVmContract.State state = stateName == null ? null : Enum.valueOf(TopicsSettingsVmContract.State.class, stateName);
            String error = parcel.readString();
            boolean noticesAdministrationEnabled = parcel.readInt() == 1;
            boolean noticesUkEnabled = parcel.readInt() == 1;
            TopicsSettingsViewModel topicsSettingsViewModel = new TopicsSettingsViewModel(id, state, error, noticesAdministrationEnabled, noticesUkEnabled);
            // Stored under both the reserved slot and the key read from the parcel, so later
            // back-references by that key find this instance.
            collection.put(reserved, topicsSettingsViewModel);
            collection.put(key, topicsSettingsViewModel);
            return topicsSettingsViewModel;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
