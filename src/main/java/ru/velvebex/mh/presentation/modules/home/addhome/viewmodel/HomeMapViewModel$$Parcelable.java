/*
 * Writes a HomeMapViewModel to an Android Parcel and rebuilds it, using Parceler's scheme of
 * identity numbers followed by fields in a fixed order: id, state name, error, then city, street
 * and house as serialized objects. An instance already written in the same pass is replaced by its
 * number, and on read that number returns the same object. All six values go through the view
 * model's parcel constructor, so its final address fields are set at construction. Android calls
 * the CREATOR as the entry point, and it begins each read with an empty identity map.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;

public class HomeMapViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel> {

    private ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel homeMapViewModel$$0;

    public HomeMapViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel homeMapViewModel$$2) {
        homeMapViewModel$$0 = homeMapViewModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(homeMapViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel homeMapViewModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written yet in this pass.
        int identity$$0 = identityMap$$0.getKey(homeMapViewModel$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
            return;
        }
        parcel$$0.writeInt(identityMap$$0.put(homeMapViewModel$$1));
        parcel$$0.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(homeMapViewModel$$1));
        HomeMapVmContract.State s = homeMapViewModel$$1.state;
        // State is stored by its constant name, or as null. read turns it back with Enum.valueOf,
        // which fails for a name no longer in HomeMapVmContract.State.
        parcel$$0.writeString(s == null ? null : s.name());
        // Error is written before the address objects. read must take them in this same order, or
        // each value lands in the wrong field.
        parcel$$0.writeString(homeMapViewModel$$1.error);
        // City, street and house are written by Java serialization and cast back on read.
        parcel$$0.writeSerializable(homeMapViewModel$$1.city);
        parcel$$0.writeSerializable(homeMapViewModel$$1.street);
        parcel$$0.writeSerializable(homeMapViewModel$$1.house);
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel getParcel() {
        return homeMapViewModel$$0;
    }

    public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel$$Parcelable> CREATOR = new Creator<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel$$Parcelable>() {

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel$$Parcelable[] newArray(int n) {
            return new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel$$Parcelable[n];
        }

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }
    };

    public static ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved slot still being filled means the stream refers to this instance before
            // it is built.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel) identityMap$$1.get(identity$$1));
        } else {
            // The slot is reserved before any field is read, and it is filled once the constructor
            // returns.
            int key$$2 = identityMap$$1.reserve();
            String id$$0 = parcel$$1.readString();
            String s$$0 = parcel$$1.readString();
            HomeMapVmContract.State state$$1 = s$$0 != null ? Enum.valueOf(HomeMapVmContract.State.class, s$$0) : null;
            String string$$1 = parcel$$1.readString();
            City city$$0 = (City) parcel$$1.readSerializable();
            Street street$$0 = (Street) parcel$$1.readSerializable();
            House house$$0 = (House) parcel$$1.readSerializable();
            // Unlike the form view model, error is a constructor argument here, so nothing is
            // assigned after construction.
            ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel homeMapViewModel$$4 = new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel(id$$0, state$$1, string$$1, city$$0, street$$0, house$$0);
            identityMap$$1.put(key$$2, homeMapViewModel$$4);
            // The stream's number is mapped too, so a later back-reference with it returns this
            // instance.
            identityMap$$1.put(identity$$1, homeMapViewModel$$4);
            return homeMapViewModel$$4;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
