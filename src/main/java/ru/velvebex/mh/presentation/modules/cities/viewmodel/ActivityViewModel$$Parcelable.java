/*
 * Writes an ActivityViewModel into an Android Parcel and rebuilds it from one, so the view model
 * can be carried in bundles and intents. The static write and read methods fix the order of values
 * on the wire: identity key, view model id, state name, error, then city. The two methods must
 * stay in lockstep. One IdentityCollection is shared across a single write or a single read, so an
 * instance reached twice is written once and afterwards referred to only by its key. Android
 * enters through writeToParcel and CREATOR, and each of them starts a fresh collection.
 */
package ru.velvebex.mh.presentation.modules.cities.viewmodel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ActivityViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel>
{

  /**
   * The wrapped view model, set once by the constructor; writeToParcel serializes it and getParcel
   * hands it back.
   */
  private ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel activityViewModel$$0;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel activityViewModel$$2) {
    super();
    this.activityViewModel$$0 = activityViewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write, so keys only ever refer to instances
    // inside this one parcel.
    write(activityViewModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel activityViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // getKey returns -1 for an instance not yet written through this collection; any other value
    // means it was already written, and only its key goes out as a back-reference.
    int identity$$1 = identity$$0 .getKey(activityViewModel$$1);
    if (identity$$1 != (-1)) {
      parcel$$1 .writeInt(identity$$1);
      return;
    }
    // put registers the instance and returns its key, which is written first so read can either
    // look the instance up or register it under the same key.
    parcel$$1 .writeInt(identity$$0 .put(activityViewModel$$1));
    // The id belongs to the base class, so it is fetched through the package helper accessor
    // instead of a direct field read.
    parcel$$1 .writeString(((String) ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(activityViewModel$$1)));
    // State is stored by constant name, and null is written as a null string so read can restore
    // null; renaming a State constant makes older parcels fail in Enum.valueOf on read.
    if (activityViewModel$$1 .state == null) {
      parcel$$1 .writeString(null);
    } else {
      parcel$$1 .writeString(((ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.State) activityViewModel$$1 .state).name());
    }
    parcel$$1 .writeString(activityViewModel$$1 .error);
    // City goes through Java serialization, so it must implement Serializable and stay compatible
    // between write and read.
    parcel$$1 .writeSerializable(activityViewModel$$1 .city);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel getParcel() {
    return activityViewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity$$3) {
    int identity$$4 = parcel$$3 .readInt();
    // A known key is a back-reference to an instance already rebuilt in this read; a key that is
    // still reserved means that instance is mid-construction, which would be a loop.
    if (identity$$3 .containsKey(identity$$4)) {
      if (identity$$3 .isReserved(identity$$4)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel) identity$$3 .get(identity$$4));
    }
    // A slot is reserved before any field is read, so a nested reference back to this view model
    // during construction hits the reserved check and throws instead of recursing.
    int identity$$8 = identity$$3 .reserve();
    // Fields are read in exactly the order write emits them: id, state name, error, city.
    java.lang.String viewmodelId$$0 = parcel$$3 .readString();
    java.lang.String stateName$$0 = parcel$$3 .readString();
    // Enum.valueOf throws IllegalArgumentException for a name that matches no State constant.
    ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.State state$$0 = stateName$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.State.class, stateName$$0);
    java.lang.String error$$0 = parcel$$3 .readString();
    ru.velvebex.mh.data.model.presentation.City city$$0 = ((ru.velvebex.mh.data.model.presentation.City) parcel$$3 .readSerializable());
    // Built through the @ParcelConstructor, which assigns the saved values directly and does not
    // reset state to INITIAL.
    ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel activityViewModel$$3 = new ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel(viewmodelId$$0, state$$0, error$$0, city$$0);
    // The instance is registered under both the reserved slot and the parcel key, so later
    // back-references by either key resolve to this object.
    identity$$3 .put(identity$$8, activityViewModel$$3);
    identity$$3 .put(identity$$4, activityViewModel$$3);
    return activityViewModel$$3;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel content holds no file descriptors.
    return  0;
  }

  public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each incoming parcel gets its own IdentityCollection, matching the fresh one used in
      // writeToParcel.
      return new ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel$$Parcelable[size];
    }

  }
  ;
}
