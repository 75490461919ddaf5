/*
 * Writes an ActivityViewModel into an Android Parcel and reads it back. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and call the static write and
 * read. The same identity is passed on to Home$$Parcelable and HomeContacts$$Parcelable. The first
 * time an object is written, its int key is followed by its fields. A later write of the same
 * object writes only the key, so read can hand back the instance it has already built.
 */
package ru.velvebex.mh.presentation.modules.home.details.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

/**
 * Parcelable wrapper for ActivityViewModel. The parcel carries no field names, so write and read
 * must handle the same fields in the same order.
 */
public  class ActivityViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel>
{

  /**
   * This holds the wrapped view model: the one given to the constructor when writing, or the one
   * rebuilt by read when unparcelling. getParcel returns it.
   */
  private ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel activityViewModel$$0;

  public final static Parcelable.Creator<ActivityViewModel$$Parcelable> CREATOR
      = new Parcelable.Creator<ActivityViewModel$$Parcelable>() {


    @Override
    public ActivityViewModel$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection for each parcel means back-references only point at objects read
      // from this same parcel.
      return new ActivityViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ActivityViewModel$$Parcelable[size] ;
    }

  }
  ;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel model) {
    activityViewModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(activityViewModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    int key = identity .getKey(model);
    // A key of -1 means the model is not yet in the identity, so any other key marks a model
    // already written earlier in this parcel.
    if ( key != -1) {
      parcel .writeInt(key);
    } else  {
      parcel .writeInt(identity .put(model));
      // The id field lives in AbstractViewModel in another package and is reached through
      // AbstractViewModel$$PackageHelper.
      parcel .writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
      Home$$Parcelable.write(model.home, parcel, flags, identity);
      HomeContacts$$Parcelable.write(model.homeContacts, parcel, flags, identity);
      // Enums travel by name(), and a null enum is written as a null string; read turns the name
      // back into a constant with Enum.valueOf.
      parcel .writeString((model.ownType== null?(java.lang.String)null:model.ownType.name()));
      parcel .writeString((model.dataState== null?(java.lang.String)null:model.dataState.name()));
      parcel .writeString((model.layoutState== null?(java.lang.String)null:model.layoutState.name()));
      parcel .writeString(model.error);
    }
  }

  @Override
  public ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel getParcel() {
    return activityViewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel read(Parcel parcel, IdentityCollection identity) {
    int nextPos ;
    nextPos = parcel .readInt();
    if ( identity .containsKey(nextPos)) {
      // A reserved key belongs to a model whose read has begun but not finished. Meeting it again
      // means the model contains itself, and the constructor-based rebuild cannot go on.
      if ( identity .isReserved(nextPos)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel) identity .get(nextPos);
    } else  {
      // The key is reserved before the fields are read, so a nested read that points back at this
      // model is caught by the check above.
      int key = identity .reserve();
      java.lang.String id = parcel .readString();
      ru.velvebex.mh.data.model.presentation.home.Home home = Home$$Parcelable.read(parcel, identity);
      ru.velvebex.mh.data.model.presentation.home.HomeContacts homeContacts = HomeContacts$$Parcelable.read(parcel, identity);
      java.lang.String ownTypeName = parcel .readString();
      // Enum.valueOf throws IllegalArgumentException when the stored name matches no OwnType
      // constant.
      ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.OwnType ownType = (ownTypeName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.OwnType.class, ownTypeName));
      java.lang.String dataStateName = parcel .readString();
      ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.DataState dataState = (dataStateName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.DataState.class, dataStateName));
      java.lang.String layoutStateName = parcel .readString();
      ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.LayoutState layoutState = (layoutStateName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.LayoutState.class, layoutStateName));
      java.lang.String error = parcel .readString();
      ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel model = null;
      model=new ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel (id, home, homeContacts, ownType, dataState, layoutState, error);
      // The model is stored under both keys, so a later back-reference by either one finds this
      // instance.
      identity .put(key, model);
      identity .put(nextPos, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 reports that the parcel holds no file descriptors.
    return 0;
  }

}
