/*
 * Saves and restores an ActivityViewModel through an Android Parcel. write stores the instance's
 * key in an IdentityCollection and then its id, city, result key and state name, and read takes
 * them back in exactly that order before calling the view model's protected constructor; changing
 * the order in one without the other corrupts every later field. CREATOR is the entry point
 * Android uses to rebuild the wrapper.
 */
package ru.velvebex.mh.presentation.modules.search.district.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;

public class ActivityViewModel$$Parcelable implements Parcelable, ParcelWrapper<ActivityViewModel> {
  private ActivityViewModel activityViewModel;

  public ActivityViewModel$$Parcelable(ActivityViewModel model) {
    activityViewModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(activityViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(ActivityViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    // An instance already written into this IdentityCollection is written as its key alone, so
    // read hands back the same object instead of a copy.
    int key = identity.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    } else {
      parcel.writeInt(identity.put(model));
    }    parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
    parcel.writeSerializable(model.city);
    parcel.writeString(model.resultKey);
    // The state is stored by its enum constant name, with null for no state; renaming a constant
    // makes Enum.valueOf in read throw for data saved under the old name.
    parcel.writeString(model.state == null ? (String) null : model.state.name());
  }

  @Override
  public ActivityViewModel getParcel() {
    return activityViewModel;
  }

  public static ActivityViewModel read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if(identity.containsKey(identityKey)) {
      // A reserved key belongs to an instance still being built, so meeting it again means the
      // object graph refers back to itself before construction finished.
      if(identity.isReserved(identityKey)) { 
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ActivityViewModel) identity.get(identityKey);
    }
    // The slot is reserved before the fields are read so that a reference back to this model
    // during reading is caught by the check above.
    int reservedKey = identity.reserve();
    ActivityViewModel model;
    String modelId = parcel.readString();
    City city = (City) parcel.readSerializable();
    String resultKey = parcel.readString();
    String stateName = parcel.readString();
    model = new ActivityViewModel(modelId, city, resultKey, stateName  == null ? (ActivityVmContract.State) null : (ActivityVmContract.State) Enum.valueOf(ActivityVmContract.State.class, stateName));
    identity.put(reservedKey, model);
    identity.put(identityKey, model);
    return model;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ActivityViewModel$$Parcelable> CREATOR = new Creator<ActivityViewModel$$Parcelable>() {
    @Override
    public ActivityViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ActivityViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ActivityViewModel$$Parcelable[size];
    }
  };
}
