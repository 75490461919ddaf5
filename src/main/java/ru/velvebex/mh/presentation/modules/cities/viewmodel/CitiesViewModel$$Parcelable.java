/*
 * Writes a CitiesViewModel into an Android Parcel and rebuilds it from one. The wire order is
 * identity key, view model id, state name, the city list as a count followed by its elements, then
 * error. The static write and read methods must keep that order identical. One IdentityCollection
 * per top-level write or read turns repeat instances into back-references by key, and it detects
 * an instance that refers back to itself while still being built. Android enters through
 * writeToParcel and CREATOR.
 */
package ru.velvebex.mh.presentation.modules.cities.viewmodel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CitiesViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel>
{

  /**
   * The wrapped view model, set by the constructor; writeToParcel serializes it and getParcel
   * returns it.
   */
  private ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel citiesViewModel$$0;

  public CitiesViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel citiesViewModel$$2) {
    super();
    this.citiesViewModel$$0 = citiesViewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per top-level write, so keys are only meaningful within this
    // parcel.
    write(citiesViewModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel citiesViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // -1 means this instance is new to the collection; any other key means it was already written,
    // so only the key is emitted.
    int identity$$1 = identity$$0 .getKey(citiesViewModel$$1);
    if (identity$$1 != (-1)) {
      parcel$$1 .writeInt(identity$$1);
      return;
    }
    // Registers the instance and writes its new key first; read uses that key to register the
    // rebuilt object or find it again.
    parcel$$1 .writeInt(identity$$0 .put(citiesViewModel$$1));
    parcel$$1 .writeString(((String) ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(citiesViewModel$$1)));
    // State is stored by constant name, with null kept as a null string; a name that no longer
    // matches a constant fails on read.
    if (citiesViewModel$$1 .state == null) {
      parcel$$1 .writeString(null);
    } else {
      parcel$$1 .writeString(((ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State) citiesViewModel$$1 .state).name());
    }
    // A null list is written as count -1, a non-null list as its size followed by each City. Two
    // cities write 2 and then two serialized entries, and an empty list writes 0, so read can tell
    // null from empty.
    if (citiesViewModel$$1 .cities == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(citiesViewModel$$1 .cities.size());
      for (ru.velvebex.mh.data.model.presentation.City city$$0 : ((java.util.List<ru.velvebex.mh.data.model.presentation.City>) citiesViewModel$$1 .cities)) {
        // Each element goes through Java serialization, so every City in the list must be
        // Serializable.
        parcel$$1 .writeSerializable(((java.io.Serializable) city$$0));
      }
    }
    // Error is the last value written, and read consumes it last.
    parcel$$1 .writeString(citiesViewModel$$1 .error);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel getParcel() {
    return citiesViewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity$$3) {
    int identity$$4 = parcel$$3 .readInt();
    if (identity$$3 .containsKey(identity$$4)) {
      // A reserved key means this instance is still being built further up the stack, so reading
      // it again would loop.
      if (identity$$3 .isReserved(identity$$4)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel) identity$$3 .get(identity$$4));
    }
    // Reserves a slot before reading fields, so a reference back to this view model during
    // construction is caught by the isReserved check.
    int identity$$8 = identity$$3 .reserve();
    java.lang.String viewmodelId$$0 = parcel$$3 .readString();
    java.lang.String stateName$$0 = parcel$$3 .readString();
    ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State state$$0 = stateName$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State.class, stateName$$0);
    java.util.List<ru.velvebex.mh.data.model.presentation.City> checkCities$$0;
    int cities$$0$$1 = parcel$$3 .readInt();
    // Any negative count restores null; a count of 0 yields an empty list.
    if (cities$$0$$1  < 0) {
      checkCities$$0 = null;
    } else {
      // The rebuilt list is always an ArrayList, whatever List type was written.
      java.util.ArrayList<ru.velvebex.mh.data.model.presentation.City> cities$$0$$2 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.City>(cities$$0$$1);
      for (int i$$0 = 0; i$$0 < cities$$0$$1; i$$0++) {
        Object obj = ((Object) parcel$$3 .readSerializable());
        cities$$0$$2 .add(((ru.velvebex.mh.data.model.presentation.City) obj));
      }
      checkCities$$0 = cities$$0$$2;
    }
    // The error string is read here, after the whole list, matching its last position in write.
    ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel citiesViewModel$$3 = new ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel(viewmodelId$$0, state$$0, checkCities$$0, parcel$$3 .readString());
    identity$$3 .put(identity$$8, citiesViewModel$$3);
    // Registered under both the reserved slot and the parcel key, so back-references by either
    // resolve to this object.
    identity$$3 .put(identity$$4, citiesViewModel$$3);
    return citiesViewModel$$3;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each incoming parcel gets its own IdentityCollection, mirroring writeToParcel.
      return new ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel$$Parcelable[size];
    }

  }
  ;
}
