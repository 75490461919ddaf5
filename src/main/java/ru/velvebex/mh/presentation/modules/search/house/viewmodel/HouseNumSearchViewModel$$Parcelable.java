/*
 * Writes a HouseNumSearchViewModel to an Android Parcel and reads it back, using the same Parceler
 * identity scheme as the other view model. The field order is id, street, state name, all houses,
 * filtered houses, selected house, error, then filter, and read must follow it exactly. Each list
 * is written as a count followed by that many serialized House objects, with a count of -1
 * standing for a null list. This keeps a null list and an empty list distinct after restore. On
 * reading, lists are rebuilt as ArrayList.
 */
package ru.velvebex.mh.presentation.modules.search.house.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.home.House;

public class HouseNumSearchViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel> {

    private ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel viewModel;
    /**
     * Android uses this static field to rebuild the wrapper. Each parcel gets a fresh
     * IdentityCollection, so keys are local to that parcel.
     */
    public static final Creator<ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel$$Parcelable> CREATOR = new Creator<ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel$$Parcelable>() {
        @Override
        public ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel$$Parcelable[] newArray(int size) {
            return new ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel$$Parcelable[size];
        }
    };

    public HouseNumSearchViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(viewModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel viewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the instance has not been written yet in this pass. Otherwise only
        // its key is written, so read returns the object already rebuilt.
        int identity = identityMap.getKey(viewModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(viewModel));
            // The inherited id is written first among the fields, through
            // AbstractViewModel$$PackageHelper.
            parcel.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel));
            parcel.writeSerializable(viewModel.street);
            ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State state = viewModel.state;
            // The enum goes in as its name, and null stays null. A name that is no longer a
            // constant makes read fail in Enum.valueOf.
            parcel.writeString(state == null ? null : state.name());
            // Example: null writes just -1, an empty list writes 0, and a list of two houses
            // writes 2 followed by the two House objects.
            if (viewModel.houses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(viewModel.houses.size());
                for (House house : viewModel.houses) {
                    parcel.writeSerializable(house);
                }
            }
            // The filtered list uses the same encoding, written separately from the full list.
            if (viewModel.filteredHouses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(viewModel.filteredHouses.size());
                for (House house : viewModel.filteredHouses) {
                    parcel.writeSerializable(house);
                }
            }
            // The selected house can be null, and writeSerializable carries that null through to
            // readSerializable.
            parcel.writeSerializable(viewModel.selectedHouse);
            parcel.writeString(viewModel.error);
            // Filter is the last field written, and read takes it last too.
            parcel.writeString(viewModel.filter);
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel getParcel() {
        return viewModel;
    }

    /**
     * Reads an instance or a back-reference, depending on whether the leading key has already been
     * seen in this collection.
     */
    public static ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key is an instance still under construction. Reaching it again means a
            // reference loop, which constructor-based building cannot complete.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel) identityMap.get(identity);
        } else {
            // The slot is reserved before the fields are read, so a loop back to this object
            // during nested reads is detected.
            int reservation = identityMap.reserve();
            String id = parcel.readString();
            ru.velvebex.mh.data.model.presentation.Street street = (ru.velvebex.mh.data.model.presentation.Street) parcel.readSerializable();
            String stateName = parcel.readString();
            ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State state = stateName == null ? null : (ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State.class, stateName);
            int housesSize = parcel.readInt();
            java.util.ArrayList<House> houses;
            // Any negative count gives null, matching the -1 written for a null list.
            if (housesSize < 0) {
                houses = null;
            } else {
                // The list is sized up front from the stored count. Each House is then cast from
                // readSerializable in the order it was written.
                houses = new java.util.ArrayList<>(housesSize);
                for (int index = 0; index < housesSize; index++) {
                    House house = (House) parcel.readSerializable();
                    houses.add(house);
                }
            }
            int filteredSize = parcel.readInt();
            java.util.ArrayList<House> filteredHouses;
            if (filteredSize < 0) {
                filteredHouses = null;
            } else {
                filteredHouses = new java.util.ArrayList<>(filteredSize);
                for (int index = 0; index < filteredSize; index++) {
                    House house = (House) parcel.readSerializable();
                    filteredHouses.add(house);
                }
            }
            // This read comes after both lists, matching the order used in write.
            House selectedHouse = (House) parcel.readSerializable();
            String error = parcel.readString();
            String filter = parcel.readString();
            // The restored lists are always ArrayList, whatever List type the model held before.
            ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel houseNumSearchViewModel = new ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel(id, street, state, houses, filteredHouses, selectedHouse, error, filter);
            // Storing the object under both keys lets later back-references in the same parcel
            // resolve to this instance.
            identityMap.put(reservation, houseNumSearchViewModel);
            identityMap.put(identity, houseNumSearchViewModel);
            return houseNumSearchViewModel;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
