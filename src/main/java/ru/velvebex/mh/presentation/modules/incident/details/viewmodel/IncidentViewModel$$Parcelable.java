/*
 * Moves an IncidentViewModel through an Android Parcel as a key, the id, the Incident, the state
 * name and the error text, and rebuilds it on the way back. writeToParcel and createFromParcel
 * each open a new IdentityCollection and share it with Incident$$Parcelable, so shared objects are
 * stored once and later written as integer keys. read consumes the five values in the same order
 * write emits them. Adding a field means changing both methods in step.
 */
package ru.velvebex.mh.presentation.modules.incident.details.viewmodel;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class IncidentViewModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel> {

  private ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel viewModel$$3;

  public IncidentViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel viewModel$$2) {
    viewModel$$3 = viewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write keeps keys local to this parcel.
    write(viewModel$$3, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel viewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // -1 marks an instance not yet seen in this parcel; any other value is written alone as a
    // back-reference.
    int identity$$1 = identity$$0.getKey(viewModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      parcel$$1.writeInt(identity$$0.put(viewModel$$1));
    }
    // The id field sits in AbstractViewModel in another package, so
    // AbstractViewModel$$PackageHelper supplies it.
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$1));
    ru.velvebex.mh.data.model.presentation.Incident$$Parcelable.write(viewModel$$1.incident, parcel$$1, flags$$0, identity$$0);
    // For example, a state of INITIAL goes out as the string INITIAL, and a null state as a null
    // string.
    parcel$$1.writeString(viewModel$$1.state == null ? null : viewModel$$1.state.name());
    // error may be null; the public constructor never sets it, so a fresh view model writes a null
    // string here.
    parcel$$1.writeString(viewModel$$1.error);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel getParcel() {
    return viewModel$$3;
  }

  public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Starting an empty IdentityCollection mirrors writeToParcel, so the keys read here match
      // those written.
      return new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    // The first int is a new key or a back-reference to an instance read earlier from this parcel.
    int identity$$3 = parcel$$4.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A key that is only reserved belongs to an object still being built by an outer read, so no
      // finished instance can be returned.
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel) identity$$2.get(identity$$3);
    }
    // The reserved slot marks this object as in progress while the nested Incident read runs.
    int identity$$4 = identity$$2.reserve();
    java.lang.String id$$0 = parcel$$4.readString();
    ru.velvebex.mh.data.model.presentation.Incident incident$$0 = ru.velvebex.mh.data.model.presentation.Incident$$Parcelable.read(parcel$$4, identity$$2);
    java.lang.String enum$$0 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name matches no
    // IncidentVmContract.State constant.
    ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.State state$$0 = enum$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.State.class, enum$$0);
    // error is read last because write emits it after the state name.
    java.lang.String error$$0 = parcel$$4.readString();
    // Construction waits until every value is read, because the protected constructor takes all
    // four.
    ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel viewModel$$0 = new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel(
        id$$0, incident$$0, state$$0, error$$0);
    // Filling the reserved slot and the read key lets later back-references return this same
    // instance.
    identity$$2.put(identity$$4, viewModel$$0);
    identity$$2.put(identity$$3, viewModel$$0);
    return viewModel$$0;
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are carried.
    return 0;
  }

}
