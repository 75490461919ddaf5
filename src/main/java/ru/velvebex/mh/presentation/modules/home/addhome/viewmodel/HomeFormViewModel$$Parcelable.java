/*
 * Converts a HomeFormViewModel to and from an Android Parcel in a fixed field order: identity
 * number, id, state name, the city list, the four selected address items, then the error text.
 * Identity numbers from IdentityCollection let an instance that appears twice be written once and
 * read back as the same object. Reading rebuilds the view model through its parcel constructor and
 * sets error afterwards, since that constructor takes no error argument. The CREATOR starts each
 * read with a fresh identity map.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;

public class HomeFormViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel> {

    private ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel homeFormViewModel$$0;

    public HomeFormViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel homeFormViewModel$$2) {
        homeFormViewModel$$0 = homeFormViewModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(homeFormViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel homeFormViewModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 marks an instance not yet written in this pass. Otherwise only its number is written
        // and the fields are skipped.
        int identity$$0 = identityMap$$0.getKey(homeFormViewModel$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
            return;
        }
        parcel$$0.writeInt(identityMap$$0.put(homeFormViewModel$$1));
        parcel$$0.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(homeFormViewModel$$1));
        HomeFormVmContract.State s = homeFormViewModel$$1.state;
        parcel$$0.writeString(s == null ? null : s.name());
        // A null list is encoded as -1 and an empty one as 0, so read can tell them apart. For
        // example, two cities write 2 followed by two serialized City objects.
        if (homeFormViewModel$$1.cities == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(homeFormViewModel$$1.cities.size());
            for (City city : homeFormViewModel$$1.cities) {
                // Each City, like the selected items below, goes through Java serialization, so
                // these types must stay Serializable.
                parcel$$0.writeSerializable(city);
            }
        }
        parcel$$0.writeSerializable(homeFormViewModel$$1.selectedCity);
        parcel$$0.writeSerializable(homeFormViewModel$$1.selectedDistrict);
        parcel$$0.writeSerializable(homeFormViewModel$$1.selectedStreet);
        parcel$$0.writeSerializable(homeFormViewModel$$1.selectedHouse);
        // The error goes last because read assigns it only after the constructor has run.
        parcel$$0.writeString(homeFormViewModel$$1.error);
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel getParcel() {
        return homeFormViewModel$$0;
    }

    public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel$$Parcelable> CREATOR = new Creator<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel$$Parcelable>() {

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel$$Parcelable[] newArray(int n) {
            return new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel$$Parcelable[n];
        }

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }
    };

    public static ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // The slot was reserved but not yet filled, meaning this instance is still being built
            // and cannot be referenced.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel) identityMap$$1.get(identity$$1));
        } else {
            // Reserving marks this instance as under construction before any field is read.
            int key$$1 = identityMap$$1.reserve();
            String id$$0 = parcel$$1.readString();
            String s$$0 = parcel$$1.readString();
            HomeFormVmContract.State state$$1 = s$$0 != null ? Enum.valueOf(HomeFormVmContract.State.class, s$$0) : null;
            java.util.List<City> list$$0 = null;
            int int$$0 = parcel$$1.readInt();
            // A negative count restores a null list and zero gives an empty list. Any other count
            // reads exactly that many cities, matching write.
            if (int$$0 >= 0) {
                list$$0 = new ArrayList<City>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    City city$$0 = (City) parcel$$1.readSerializable();
                    list$$0.add(city$$0);
                }
            }
            City city$$1 = (City) parcel$$1.readSerializable();
            District district$$0 = (District) parcel$$1.readSerializable();
            Street street$$0 = (Street) parcel$$1.readSerializable();
            House house$$0 = (House) parcel$$1.readSerializable();
            ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel homeFormViewModel$$3 = new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel(id$$0, state$$1, list$$0, city$$1, district$$0, street$$0, house$$0);
            // The reserved slot is filled before error is read, so the instance is registered as
            // soon as it exists.
            identityMap$$1.put(key$$1, homeFormViewModel$$3);
            // error has no constructor parameter, so it is assigned to the field directly. This
            // bypasses setError and its switch to the ERROR state.
            homeFormViewModel$$3.error = parcel$$1.readString();
            identityMap$$1.put(identity$$1, homeFormViewModel$$3);
            return homeFormViewModel$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
