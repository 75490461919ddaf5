/*
 * Turns a RestoreSearchViewModel into an Android Parcel and back, following the Parceler library's
 * ParcelWrapper contract. write first records an identity key, so an instance already written in
 * the same pass is stored as that key alone. Otherwise it writes the fields in a fixed order: id,
 * state name, phone, time, account flag as an int, then error. read must consume exactly that
 * order. It reserves an identity slot before reading, so a reference back to an instance still
 * under construction raises ParcelerRuntimeException instead of recursing.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;

public class RestoreSearchViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel> {
  /**
   * The wrapped instance, set by the constructor and handed back unchanged by getParcel.
   */
  private ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel viewModel$$0;

  public RestoreSearchViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel viewModel$$2) {
    viewModel$$0 = viewModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write gets a fresh IdentityCollection, so identity keys start over for every
    // parcel.
    write(viewModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel viewModel$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identity$$0) {
    // getKey returns -1 when this instance has not yet been written in this pass. A repeat is
    // written as its key only, and its fields are skipped.
    int identity$$1 = identity$$0.getKey(viewModel$$3);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
      return;
    } else {
      // put registers the instance and returns its new key. That key goes ahead of the fields so
      // read can map it back to the rebuilt object.
      parcel$$3.writeInt(identity$$0.put(viewModel$$3));
    }
    // id lives in AbstractViewModel and is reached through the package helper accessor rather than
    // as a field.
    parcel$$3.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$3));
    ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.State state$$0 = viewModel$$3.state;
    // The enum is stored by name, and a null state is kept as a null string. On read, the name
    // must match a State constant or Enum.valueOf throws IllegalArgumentException.
    parcel$$3.writeString(state$$0 == null ? null : state$$0.name());
    parcel$$3.writeString(viewModel$$3.phone);
    parcel$$3.writeLong(viewModel$$3.time);
    // Booleans travel as 1 or 0, and read treats only 1 as true.
    parcel$$3.writeInt(viewModel$$3.isAccountExist ? 1 : 0);
    parcel$$3.writeString(viewModel$$3.error);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel getParcel() {
    return viewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel read(Parcel parcel$$4, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$4.readInt();
    // A known key that is still reserved means this instance is referenced while its own
    // constructor arguments are being read, which cannot be resolved.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel) identity$$2.get(identity$$3);
    }
    // The slot is reserved before any field is read so that such a loop is caught by the check
    // above.
    int reservation$$0 = identity$$2.reserve();
    String id$$0 = parcel$$4.readString();;
    String stateName$$0 = parcel$$4.readString();
    ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.State state$$1 = stateName$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.State.class, stateName$$0);
    String phone$$0 = parcel$$4.readString();;
    long time$$0 = parcel$$4.readLong();;
    boolean isAccountExist$$0 = parcel$$4.readInt() == 1;
    String error$$0 = parcel$$4.readString();;
    // Every field goes through the @ParcelConstructor, which also fires a single notifyChange.
    ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel viewModel$$1 = new ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel(id$$0, state$$1, phone$$0, time$$0, isAccountExist$$0, error$$0);
    // The finished object is stored under both the reservation and the parcel's key, so later
    // references to that key return this same instance.
    identity$$2.put(reservation$$0, viewModel$$1);
    identity$$2.put(identity$$3, viewModel$$1);
    return viewModel$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<RestoreSearchViewModel$$Parcelable> CREATOR = new Parcelable.Creator<RestoreSearchViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel$$Parcelable createFromParcel(Parcel parcel$$0)     {
      // Each createFromParcel starts its own IdentityCollection, matching the fresh one used in
      // writeToParcel.
      return new ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel$$Parcelable[size];
    }
  };
}
