/*
 * Parcels FeedHomeViewModel through Parceler: writeToParcel and createFromParcel start a fresh
 * IdentityCollection and delegate to the static write and read, and the nested Home goes through
 * Home$$Parcelable with that same collection. Keys in the collection let an object met twice be
 * written once and restored as one instance.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

/**
 * Parcel wrapper for FeedHomeViewModel. write emits the instance key, then id, home, the three state names, error and unread counter, and read consumes them in that
 * same order. The feed items are not written.
 */
public class FeedHomeViewModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel> {

  private ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel viewModel$$3;

  public FeedHomeViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel viewModel$$2) {
    viewModel$$3 = viewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(viewModel$$3, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel viewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // -1 means this instance has not been written through this collection yet; otherwise only the
    // key is emitted and the method returns, leaving the fields out.
    int identity$$1 = identity$$0.getKey(viewModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      parcel$$1.writeInt(identity$$0.put(viewModel$$1));
    }
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$1));
    // The Home is written with the shared collection, so a home already written elsewhere in the
    // same parcel is emitted as a key.
    ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.write(viewModel$$1.home, parcel$$1, flags$$0, identity$$0);
    // Each enum goes out as its constant name or as null; a null state is read back as null.
    parcel$$1.writeString(viewModel$$1.state == null ? null : viewModel$$1.state.name());
    parcel$$1.writeString(viewModel$$1.stateMore == null ? null : viewModel$$1.stateMore.name());
    parcel$$1.writeString(viewModel$$1.stateRefresh == null ? null : viewModel$$1.stateRefresh.name());
    // The error text may be null; writeString and readString carry null through.
    parcel$$1.writeString(viewModel$$1.error);
    parcel$$1.writeInt(viewModel$$1.unreadCounter);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel getParcel() {
    return viewModel$$3;
  }

  public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$4.readInt();
    // A key already present but only reserved points at an object whose constructor has not yet
    // run, such as this view model while its Home is being read, so the reference cannot be
    // resolved and the read stops with an exception.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel) identity$$2.get(identity$$3);
    }
    // Reserved before the nested Home is read, so a back reference from inside the Home to this
    // view model is caught as a loop.
    int identity$$4 = identity$$2.reserve();
    java.lang.String id$$0 = parcel$$4.readString();
    // Read in the same position as written, between the id and the state names; any change to one
    // order must be made in the other.
    ru.velvebex.mh.data.model.presentation.home.Home home$$0 = ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.read(parcel$$4, identity$$2);
    java.lang.String enum$$0 = parcel$$4.readString();
    ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State state$$0 = enum$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.class, enum$$0);
    java.lang.String enum$$1 = parcel$$4.readString();
    ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.StateMore stateMore$$0 = enum$$1 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.StateMore.class, enum$$1);
    java.lang.String enum$$2 = parcel$$4.readString();
    // Enum.valueOf rejects an unknown name with IllegalArgumentException, so a renamed constant
    // breaks parcels written before the rename.
    ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.StateRefresh stateRefresh$$0 = enum$$2 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.StateRefresh.class, enum$$2);
    java.lang.String error$$0 = parcel$$4.readString();
    int unreadCounter$$0 = parcel$$4.readInt();
    ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel viewModel$$0 = new ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel(
        id$$0, home$$0, state$$0, stateMore$$0, stateRefresh$$0, error$$0, unreadCounter$$0);
    // Both keys map to the finished object, so later references in the parcel resolve to this same
    // instance.
    identity$$2.put(identity$$4, viewModel$$0);
    identity$$2.put(identity$$3, viewModel$$0);
    return viewModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
