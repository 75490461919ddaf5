/*
 * Lets an IncidentOnMapViewModel travel through an Android Parcel by writing a key, the id, the
 * Incident and the state name, then rebuilding the object from them. Each top-level write or read
 * starts its own IdentityCollection and shares it with Incident$$Parcelable. Because of this,
 * repeated objects become integer back-references instead of second copies. The field order in
 * read must stay in step with write, or every later value is read from the wrong place.
 */
package ru.velvebex.mh.presentation.modules.incident.details.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.Incident$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class IncidentOnMapViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel> {

  /**
   * The wrapped instance: it is set by the constructor, written out by writeToParcel and returned
   * unchanged by getParcel.
   */
  private ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel viewModel$$2;

  public IncidentOnMapViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel viewModel$$3) {
    viewModel$$2 = viewModel$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets a fresh IdentityCollection, matching the fresh one
    // createFromParcel gives to read.
    write(viewModel$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel viewModel$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // -1 means the instance is not yet in this parcel; any other value is the key it was written
    // under earlier.
    int identity$$1 = identity$$0.getKey(viewModel$$0);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      parcel$$1.writeInt(identity$$0.put(viewModel$$0));
    }
    // The id belongs to AbstractViewModel in another package, so it is read through
    // AbstractViewModel$$PackageHelper rather than as a field.
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$0));
    // The incident field is reached directly because this class shares the view model's package.
    Incident$$Parcelable.write(viewModel$$0.incident, parcel$$1, flags$$0, identity$$0);
    // Writing name() means renaming a State constant breaks reading of parcels already written
    // with the old name.
    parcel$$1.writeString(viewModel$$0.state == null ? null : viewModel$$0.state.name());
  }

  @Override
  public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel getParcel() {
    return viewModel$$2;
  }

  public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel$$Parcelable>() {


    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Reading starts from an empty IdentityCollection, so back-references only resolve within
      // this one parcel.
      return new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel read(Parcel parcel$$4, IdentityCollection identity$$2) {
    // The first int is either a new object's key or a back-reference to one read earlier.
    int identity$$3 = parcel$$4.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved key refers to an object whose constructor has not yet run, so no finished
      // instance exists to return.
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel) identity$$2.get(identity$$3);
    }
    // Reserving before reading the fields marks this object as under construction while
    // Incident$$Parcelable.read runs.
    int identity$$4 = identity$$2.reserve();
    String id$$0 = parcel$$4.readString();
    Incident incident$$0 = Incident$$Parcelable.read(parcel$$4, identity$$2);
    String enum$$0 = parcel$$4.readString();
    // A null name restores a null state; an unknown name makes Enum.valueOf throw
    // IllegalArgumentException.
    ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract.State state$$0 = enum$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract.State.class, enum$$0);
    // The object is built only after all three values are read, because the constructor needs them
    // and incident is final.
    ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel viewModel$$1 = new ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel(
        id$$0, incident$$0, state$$0);
    // The instance fills both the reserved slot and the read key, so later back-references return
    // this same object.
    identity$$2.put(identity$$4, viewModel$$1);
    identity$$2.put(identity$$3, viewModel$$1);
    return viewModel$$1;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the flag value is zero.
    return 0;
  }

}
