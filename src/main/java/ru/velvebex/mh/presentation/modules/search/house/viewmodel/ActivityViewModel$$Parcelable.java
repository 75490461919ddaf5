/*
 * Converts an ActivityViewModel to and from an Android Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Those two methods must handle the fields in the same order: id, street,
 * resultKey, then the state name. An instance already written in the same pass is stored as just
 * its integer key, and read turns that key back into the object built earlier.
 */
package ru.velvebex.mh.presentation.modules.search.house.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivityViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel> {

    private ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel viewModel;
    /**
     * Android finds this static field by name to rebuild the wrapper, and each parcel gets its own
     * IdentityCollection, so identity keys never carry over between parcels.
     */
    public static final Creator<ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new Creator<ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel$$Parcelable>() {
        @Override
        public ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) {
            return new ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel$$Parcelable[size];
        }
    };

    public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(viewModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel viewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written in the current pass. Any other
        // value means only the existing key is written, so shared references come back as one
        // object.
        int identity = identityMap.getKey(viewModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The newly assigned key goes ahead of the fields, and read uses it to tell a fresh
            // instance from a back-reference.
            parcel.writeInt(identityMap.put(viewModel));
            // The inherited id is read through AbstractViewModel$$PackageHelper rather than
            // directly from the view model.
            parcel.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel));
            // Street goes through Java serialization, so the street written here comes back as a
            // separate copy.
            parcel.writeSerializable(viewModel.street);
            parcel.writeString(viewModel.resultKey);
            ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.State state = viewModel.state;
            // The enum is stored by name with null kept as null. Renaming a State constant makes
            // Enum.valueOf throw when a parcel written under the old name is read.
            parcel.writeString(state == null ? null : state.name());
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel getParcel() {
        return viewModel;
    }

    public static ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built. Meeting it again
            // means a reference cycle, which constructor-based rebuilding cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel) identityMap.get(identity);
        } else {
            // The slot is reserved before any fields are read, so a nested read that points back
            // here is caught as a loop.
            int reservation = identityMap.reserve();
            String id = parcel.readString();
            ru.velvebex.mh.data.model.presentation.Street street = (ru.velvebex.mh.data.model.presentation.Street) parcel.readSerializable();
            String resultKey = parcel.readString();
            String stateName = parcel.readString();
            ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.State state = stateName == null ? null : (ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.State.class, stateName);
            // This calls the protected @ParcelConstructor, which restores the saved id and state
            // instead of resetting the state to INITIAL.
            ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel activityViewModel = new ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel(id, street, resultKey, state);
            // The finished object is stored under both the reservation and the written identity,
            // so later back-references in the same parcel resolve to it.
            identityMap.put(reservation, activityViewModel);
            identityMap.put(identity, activityViewModel);
            return activityViewModel;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
