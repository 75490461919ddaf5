/*
 * Lets ActivityViewModel travel in an Android Parcel via the Parceler library: writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and call the static write or
 * read, which other wrappers can call with a shared collection. An instance already in the
 * collection is written as its key alone, and read resolves such a key back to the same object.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

/**
 * Parcel wrapper for ActivityViewModel. write emits the instance key, then id, state name and unread counter, and read consumes them in that
 * same order. The feed items are not written.
 */
public class ActivityViewModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel> {

  private ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel viewModel$$3;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel viewModel$$2) {
    viewModel$$3 = viewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(viewModel$$3, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel viewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // getKey returns -1 for an instance not yet written through this collection; otherwise only
    // its key goes out and the fields are skipped, so one object referenced twice is written once.
    int identity$$1 = identity$$0.getKey(viewModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      parcel$$1.writeInt(identity$$0.put(viewModel$$1));
    }
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$1));
    // The enum is stored by constant name, or as null; for example INITIAL goes out as the string
    // "INITIAL".
    parcel$$1.writeString(viewModel$$1.state == null ? null : viewModel$$1.state.name());
    parcel$$1.writeInt(viewModel$$1.unreadCounter);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel getParcel() {
    return viewModel$$3;
  }

  public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$4.readInt();
    // A reserved key belongs to an instance this read is still building; since the object exists
    // only after its constructor runs, a reference back to it cannot be resolved and the read
    // fails.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel) identity$$2.get(identity$$3);
    }
    // The slot is reserved before the fields are read, so a nested reference to this instance is
    // detected as a loop.
    int identity$$4 = identity$$2.reserve();
    java.lang.String id$$0 = parcel$$4.readString();
    java.lang.String enum$$0 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException for a name with no matching constant, so
    // renaming a State constant breaks restoring parcels written under the old name.
    ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.State state$$0 = enum$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.State.class, enum$$0);
    int unreadCounter$$0 = parcel$$4.readInt();
    ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel viewModel$$0 = new ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel(
        id$$0, state$$0, unreadCounter$$0);
    // Stored under both the reserved key and the key read from the parcel, so a later reference
    // with either key returns this object.
    identity$$2.put(identity$$4, viewModel$$0);
    identity$$2.put(identity$$3, viewModel$$0);
    return viewModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
