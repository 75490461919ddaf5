/*
 * Flattens a SelectHomeViewModel into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an instance met twice in one pass is written once and afterwards
 * referenced by its integer key. The Creator and writeToParcel each start a fresh
 * IdentityCollection and pass it to the static write and read. Those two must walk the fields in
 * the same order: identity, id, state, stateApprove, city list, the four selections, then error.
 * read reserves a key before calling the view model's parcel constructor and registers the result
 * afterwards, so a reference back to a half-built instance is caught.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel;

import android.os.Parcelable;

import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

public class SelectHomeViewModel$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel> {

    /**
     * The wrapped view model, set once by the constructor and returned as is by getParcel.
     */
    private ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel viewModel$$0;

    public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel$$Parcelable>() {
        @Override
        public SelectHomeViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Reads with a new, empty identity map and wraps the result, so unwrapping gives the
            // restored instance.
            return new SelectHomeViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public SelectHomeViewModel$$Parcelable[] newArray(int size) {
            return new SelectHomeViewModel$$Parcelable[size];
        }
    };

    public SelectHomeViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel viewModel$$1) {
        viewModel$$0 = viewModel$$1;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel$$Parcelable.write(viewModel$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel viewModel$$2, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap$$2) {
        // getKey gives -1 for an instance not yet written in this pass. Any other value means the
        // object is already in the parcel, so only its key is written and the fields are skipped.
        int identity$$0 = identityMap$$2.getKey(viewModel$$2);
        if (identity$$0 != -1) {
            parcel.writeInt(identity$$0);
            return;
        } else {
            // put registers the instance and returns its new key. That key is written ahead of the
            // fields so read can register the rebuilt object under the same key.
            parcel.writeInt(identityMap$$2.put(viewModel$$2));
        }
        // The id lives in AbstractViewModel and is read through the package helper's accessor.
        parcel.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$2));
        // Enums are written by constant name, with null for a missing value. read turns the name
        // back with Enum.valueOf, so renaming a constant stops older parcels from restoring.
        parcel.writeString(viewModel$$2.state == null ? null : viewModel$$2.state.name());
        parcel.writeString(viewModel$$2.stateApprove == null ? null : viewModel$$2.stateApprove.name());
        // A count of -1 marks a null list, unlike 0 for an empty one. For example, three cities
        // write 3 followed by three serialized City objects.
        if (viewModel$$2.cities == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(viewModel$$2.cities.size());
            for (ru.velvebex.mh.data.model.presentation.City city : viewModel$$2.cities) {
                parcel.writeSerializable(city);
            }
        }
        // The four selections go through Java serialization and may each be null.
        parcel.writeSerializable(viewModel$$2.selectedCity);
        parcel.writeSerializable(viewModel$$2.selectedDistrict);
        parcel.writeSerializable(viewModel$$2.selectedStreet);
        parcel.writeSerializable(viewModel$$2.selectedHouse);
        // error comes last because read sets it only after the constructor has run.
        parcel.writeString(viewModel$$2.error);
    }

    @Override
    public SelectHomeViewModel getParcel() {
        return viewModel$$0;
    }

    public static ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap$$0) {
        // The first int is either a fresh key or the key of an object already rebuilt earlier in
        // this pass, matching what write put first.
        int identity$$1 = parcel.readInt();
        if (identityMap$$0.containsKey(identity$$1)) {
            // A reserved key means the instance is still being built by the constructor call
            // below, so returning it would hand out a half-made object; an exception stops the
            // read instead.
            if (identityMap$$0.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel) identityMap$$0.get(identity$$1);
        }
        // The reservation holds a key for this object while the constructor's arguments, which
        // could refer back to it, are read.
        int reservation$$0 = identityMap$$0.reserve();
        // Processing @ParcelConstructor
        String id = parcel.readString();
        String stateName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no constant.
        SelectHomeVmContract.State state = stateName == null ? null : (SelectHomeVmContract.State) Enum.valueOf(SelectHomeVmContract.State.class, stateName);
        String stateApproveName = parcel.readString();
        SelectHomeVmContract.StateApprove stateApprove = stateApproveName == null ? null : (SelectHomeVmContract.StateApprove) Enum.valueOf(SelectHomeVmContract.StateApprove.class, stateApproveName);
        int cities_ParcelBixAndroidOsParcelCount1346 = parcel.readInt();
        // A negative count yields null, and the loop below then does not run; otherwise the list
        // is presized to the count.
        java.util.List<ru.velvebex.mh.data.model.presentation.City> cities = cities_ParcelBixAndroidOsParcelCount1346 < 0 ? null : new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.City>(cities_ParcelBixAndroidOsParcelCount1346);
        for (int cities_ParcelBixAndroidOsParcelCount1347 = 0; cities_ParcelBixAndroidOsParcelCount1347 < cities_ParcelBixAndroidOsParcelCount1346; cities_ParcelBixAndroidOsParcelCount1347++) {
            ru.velvebex.mh.data.model.presentation.City cities$$ParcelElementConverter$$0 = (ru.velvebex.mh.data.model.presentation.City) parcel.readSerializable();
            cities.add(cities$$ParcelElementConverter$$0);
        }
        ru.velvebex.mh.data.model.presentation.City selectedCity = (ru.velvebex.mh.data.model.presentation.City) parcel.readSerializable();
        ru.velvebex.mh.data.model.presentation.District selectedDistrict = (ru.velvebex.mh.data.model.presentation.District) parcel.readSerializable();
        ru.velvebex.mh.data.model.presentation.Street selectedStreet = (ru.velvebex.mh.data.model.presentation.Street) parcel.readSerializable();
        ru.velvebex.mh.data.model.presentation.home.House selectedHouse = (ru.velvebex.mh.data.model.presentation.home.House) parcel.readSerializable();
        ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel viewModel$$3 = new ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel(id, state, stateApprove, cities, selectedCity, selectedDistrict, selectedStreet, selectedHouse);
        // Fills the reserved slot now that the object exists.
        identityMap$$0.put(reservation$$0, viewModel$$3);
        // Set straight on the field rather than through setError, so restoring a message neither
        // moves the state to ERROR nor fires change events.
        viewModel$$3.error = parcel.readString();
        // Registers the object under the key read from the parcel, so later back-references in the
        // same pass resolve to it.
        identityMap$$0.put(identity$$1, viewModel$$3);
        return viewModel$$3;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
