/*
 * Converts an ActivityViewModel to and from an Android Parcel. writeToParcel and the CREATOR both
 * call the static write and read methods, and each call gets a new IdentityCollection that maps
 * instances to integer keys for that one pass. write emits a key, and then the id, city, district,
 * resultKey and state only when it first meets an instance. read must consume these fields in
 * exactly the same order, or every later value is misread.
 */
package ru.velvebex.mh.presentation.modules.search.street.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public  class ActivityViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel>
{

  private ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel activityViewModel$$0;

  public final static Parcelable.Creator<ActivityViewModel$$Parcelable> CREATOR
      = new Parcelable.Creator<ActivityViewModel$$Parcelable>() {


    @Override
    public ActivityViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ActivityViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ActivityViewModel$$Parcelable[size] ;
    }

  }
  ;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel model) {
    activityViewModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(activityViewModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for an instance not yet written in this pass. Any other value means the
    // model was already emitted, so only its key is written and a shared instance is stored once.
    int key = identity .getKey(model);
    if ( key != -1) {
      parcel .writeInt(key);
    } else  {
      parcel .writeInt(identity .put(model));
      // The id belongs to AbstractViewModel and is read through AbstractViewModel$$PackageHelper;
      // read hands it back to the protected constructor.
      parcel .writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
      parcel .writeSerializable(model.city);
      parcel .writeSerializable(model.district);
      parcel .writeString(model.resultKey);
      // The enum is stored by constant name, and a null state is stored as a null string. A name
      // that no longer exists makes Enum.valueOf throw IllegalArgumentException on read.
      parcel .writeString((model.state== null?(java.lang.String)null:model.state.name()));
    }
  }

  @Override
  public ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel getParcel() {
    return activityViewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel read(Parcel parcel, IdentityCollection identity) {
    int nextPos ;
    nextPos = parcel .readInt();
    // A known key returns the instance already rebuilt in this pass. A key that is only reserved
    // belongs to an object whose constructor arguments are still being read, which is a cycle.
    if ( identity .containsKey(nextPos)) {
      if ( identity .isReserved(nextPos)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel) identity .get(nextPos);
    } else  {
      int key = identity .reserve();
      java.lang.String id = parcel .readString();
      ru.velvebex.mh.data.model.presentation.City city = (ru.velvebex.mh.data.model.presentation.City)parcel .readSerializable();
      ru.velvebex.mh.data.model.presentation.District district = (ru.velvebex.mh.data.model.presentation.District)parcel .readSerializable();
      java.lang.String resultKey = parcel .readString();
      java.lang.String stateName = parcel .readString();
      ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract.State state = (stateName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract.State.class, stateName));
      ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel model = null;
      model=new ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel (id, city, district, resultKey, state);
      // Registering under both keys makes later references to either key resolve to this instance.
      identity .put(key, model);
      identity .put(nextPos, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    // Nothing here writes file descriptors, so no content flags are reported.
    return 0;
  }

}
