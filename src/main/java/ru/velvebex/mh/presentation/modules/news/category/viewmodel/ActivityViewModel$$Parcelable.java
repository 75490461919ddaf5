/*
 * Writes an ActivityViewModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met twice is stored once and read back as the same
 * object. writeToParcel and CREATOR each start with a fresh identity collection. The static write
 * and read accept a shared one when the model is nested inside another parcel. Fields go in a
 * fixed order (key, id, state name, error), and read must consume them in exactly that order.
 */
package ru.velvebex.mh.presentation.modules.news.category.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivityViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel>
{

  private ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel model;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel model) {
    this.model = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(model, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for an unseen model; any other value means it was written earlier, so only
    // that key goes out as a back-reference. Example: a model stored under key k is written in
    // full the first time and as the single int k the second.
    int key = identity.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identity.put(model));
    parcel.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
    ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.State state$$2 = model.state;
    // The enum is written by name, with null kept as null; on read, a name that matches no
    // constant makes Enum.valueOf throw IllegalArgumentException.
    parcel.writeString(state$$2 == null ? null : state$$2.name());
    parcel.writeString(model.error);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel getParcel() {
    return model;
  }

  public static ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel read(Parcel parcel, IdentityCollection identity) {
    int key$$1 = parcel.readInt();
    if (identity.containsKey(key$$1)) {
      // A key that is reserved but not yet filled means the same model is still being built
      // further up, so no finished instance exists to return.
      if (identity.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel) identity.get(key$$1);
    }
    int key = identity.reserve();
    String string = parcel.readString();
    String string2 = parcel.readString();
    ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.State state$$1 = string2 == null ? null : (ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.State.class, string2);
    String string3 = parcel.readString();
    ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel activityViewModel = new ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel(string, state$$1, string3);
    // Registered under both the reserved key and the key read from the parcel, so later
    // back-references resolve to this instance.
    identity.put(key, activityViewModel);
    identity.put(key$$1, activityViewModel);
    return activityViewModel;
  }

  public static final Parcelable.Creator<ActivityViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ActivityViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel$$Parcelable[size];
    }

    @Override
    public ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
