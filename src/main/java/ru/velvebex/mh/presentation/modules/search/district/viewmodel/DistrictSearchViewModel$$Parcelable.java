/*
 * Saves and restores a DistrictSearchViewModel through an Android Parcel, field by field in a
 * fixed order: identity key, id, city, state name, district list, error text and selected
 * district. read consumes them in that same order and rebuilds the model through its protected
 * constructor, with an IdentityCollection making repeated references to one instance come back as
 * one object.
 */
package ru.velvebex.mh.presentation.modules.search.district.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;

public class DistrictSearchViewModel$$Parcelable implements Parcelable, ParcelWrapper<DistrictSearchViewModel> {
  private DistrictSearchViewModel districtSearchViewModel;

  public DistrictSearchViewModel$$Parcelable(DistrictSearchViewModel model) {
    districtSearchViewModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection per call means instance sharing is tracked only within this one
    // parcel write.
    write(districtSearchViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(DistrictSearchViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    int key = identity.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    } else {
      parcel.writeInt(identity.put(model));
    }    parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
    parcel.writeSerializable(model.city);
    parcel.writeString(model.state == null ? (String) null : model.state.name());
    // The list length doubles as a null marker: null writes -1 and nothing else, an empty list
    // writes 0, and a list of two districts writes 2 followed by both districts, so read can tell
    // null from empty.
    if (model.districts == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.districts.size());
      for (District district : model.districts) {
        parcel.writeSerializable(district);
      }
    }
    parcel.writeString(model.error);
    parcel.writeSerializable(model.selectedDistrict);
  }

  @Override
  public DistrictSearchViewModel getParcel() {
    return districtSearchViewModel;
  }

  public static DistrictSearchViewModel read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    // A known key returns the instance already built for it; a known but reserved key means that
    // instance is still being built, which is a loop and is rejected.
    if(identity.containsKey(identityKey)) {
      if(identity.isReserved(identityKey)) { 
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DistrictSearchViewModel) identity.get(identityKey);
    }
    int reservedKey = identity.reserve();
    DistrictSearchViewModel model;
    String modelId = parcel.readString();
    City city = (City) parcel.readSerializable();
    String stateName = parcel.readString();
    ArrayList<District> districts = null;
    int size = parcel.readInt();
    if (size < 0) {
      districts = null;
    } else {
      // Restored lists are always ArrayLists sized from the stored count, whatever List type the
      // model held before.
      districts = new ArrayList<District>(size);
      for (int i = 0; i < size; i++) {
        districts.add((District) parcel.readSerializable());
      }
    }
    String error = parcel.readString();
    District selectedDistrict = (District) parcel.readSerializable();
    // A state name not found in DistrictSearchVmContract.State makes Enum.valueOf throw
    // IllegalArgumentException; a null name restores a null state.
    model = new DistrictSearchViewModel(modelId, city, stateName  == null ? (DistrictSearchVmContract.State) null : (DistrictSearchVmContract.State) Enum.valueOf(DistrictSearchVmContract.State.class, stateName), districts, error, selectedDistrict);
    identity.put(reservedKey, model);
    // The model is stored under both the reserved slot and the key read from the parcel, so later
    // references to either key get this instance.
    identity.put(identityKey, model);
    return model;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DistrictSearchViewModel$$Parcelable> CREATOR = new Creator<DistrictSearchViewModel$$Parcelable>() {
    @Override
    public DistrictSearchViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new DistrictSearchViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DistrictSearchViewModel$$Parcelable[] newArray(int size) {
      return new DistrictSearchViewModel$$Parcelable[size];
    }
  };
}
