/*
 * Carries an ActivityViewModel through an Android Parcel by writing an identity key, the id, the
 * Incident and the state name. writeToParcel and the Creator each start a new IdentityCollection
 * and pass it to the static write and read methods. Those methods hand the same collection to
 * Incident$$Parcelable, so an object met twice in one parcel is written once and restored as a
 * single instance. read must take values in exactly the order write puts them: key, id, incident,
 * state.
 */
package ru.velvebex.mh.presentation.modules.incident.details.viewmodel;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class ActivityViewModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel> {

  private ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel viewModel$$3;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel viewModel$$2) {
    viewModel$$3 = viewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(viewModel$$3, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel viewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // Any result other than -1 means this instance was already written into this parcel, so only
    // its key goes out, as a back-reference.
    int identity$$1 = identity$$0.getKey(viewModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      // On the first sighting the instance is registered and its new key written, so later
      // references and the reader can point back to it.
      parcel$$1.writeInt(identity$$0.put(viewModel$$1));
    }
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$1));
    // Passing identity$$0 on means an Incident already written elsewhere in this parcel also
    // becomes a back-reference.
    ru.velvebex.mh.data.model.presentation.Incident$$Parcelable.write(viewModel$$1.incident, parcel$$1, flags$$0, identity$$0);
    // The state is stored by name: INITIAL is written as the string INITIAL, and a null state as a
    // null string that read turns back into null.
    parcel$$1.writeString(viewModel$$1.state == null ? null : viewModel$$1.state.name());
  }

  @Override
  public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel getParcel() {
    return viewModel$$3;
  }

  public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$4.readInt();
    // A known key is a back-reference; a key that is still only reserved points at an object an
    // outer read has not finished building, so it cannot be returned.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel) identity$$2.get(identity$$3);
    }
    // The slot is reserved before any field is read, which marks this object as under construction
    // while the nested Incident read runs.
    int identity$$4 = identity$$2.reserve();
    java.lang.String id$$0 = parcel$$4.readString();
    ru.velvebex.mh.data.model.presentation.Incident incident$$0 = ru.velvebex.mh.data.model.presentation.Incident$$Parcelable.read(parcel$$4, identity$$2);
    java.lang.String enum$$0 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name matches no State constant.
    ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.State state$$0 = enum$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.State.class, enum$$0);
    ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel viewModel$$0 = new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel(
        id$$0, incident$$0, state$$0);
    // Storing the instance under both the reserved slot and the key read from the parcel lets
    // later back-references resolve to it.
    identity$$2.put(identity$$4, viewModel$$0);
    identity$$2.put(identity$$3, viewModel$$0);
    return viewModel$$0;
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel holds no file descriptors.
    return 0;
  }

}
