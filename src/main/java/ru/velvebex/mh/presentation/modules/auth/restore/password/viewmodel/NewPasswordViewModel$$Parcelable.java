/*
 * Lets the new-password view model travel inside an Android Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection, which remembers every view model written or read during
 * that one pass. A repeated instance is therefore sent as a key alone and comes back as the very
 * same object. read rebuilds the object through its five-argument constructor, so the object only
 * exists after all of its fields have been read.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

/**
 * Wraps the view model for Android parcels. write and read must handle the fields in the same
 * order: id, state, error, password, repeat.
 */
public class NewPasswordViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel> {
  /**
   * The wrapped view model; getParcel returns it, including after the CREATOR has rebuilt it from
   * a parcel.
   */
  private ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel viewModel$$0;

  public NewPasswordViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel viewModel$$2) {
    viewModel$$0 = viewModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(viewModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel viewModel$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identity$$0) {
    // getKey gives -1 when this instance has not yet been written in the current pass. Any other
    // value means it was written before, so only that key goes out and the fields are skipped;
    // read resolves the key back to the earlier object.
    int identity$$1 = identity$$0.getKey(viewModel$$3);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
      return;
    } else {
      parcel$$3.writeInt(identity$$0.put(viewModel$$3));
    }
    // The id field lives in AbstractViewModel and is read through its package helper, not
    // directly.
    parcel$$3.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$3));
    ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.State state$$0 = viewModel$$3.state;
    // The enum is written as its name, and null as a null string, so read can tell the two cases
    // apart.
    parcel$$3.writeString(state$$0 == null ? null : state$$0.name());
    parcel$$3.writeString(viewModel$$3.error);
    parcel$$3.writeString(viewModel$$3.password);
    parcel$$3.writeString(viewModel$$3.repeat);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel getParcel() {
    return viewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel read(Parcel parcel$$4, IdentityCollection identity$$2) {
    // The key comes first, matching the order write uses.
    int identity$$3 = parcel$$4.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved key has no object yet, because its fields are still being read. Meeting it
      // again means the object refers to itself, which an object built only after all its fields
      // are read cannot satisfy.
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel) identity$$2.get(identity$$3);
    }
    // The slot is reserved before the fields are read, so a nested reference back to this object
    // is caught by the loop check above.
    int reservation$$0 = identity$$2.reserve();
    String id$$0 = parcel$$4.readString();;
    String stateName$$0 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name matches no State constant.
    ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.State state$$1 = stateName$$0 == null ? null : Enum.valueOf(ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.State.class, stateName$$0);
    String error$$0 = parcel$$4.readString();;
    String password$$0 = parcel$$4.readString();;
    String repeat$$0 = parcel$$4.readString();;
    ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel viewModel$$1 = new ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel(id$$0, state$$1, error$$0, password$$0, repeat$$0);
    // The object is stored under both the reservation and the written key. Later references in the
    // same parcel carry the written key and resolve to this object.
    identity$$2.put(reservation$$0, viewModel$$1);
    identity$$2.put(identity$$3, viewModel$$1);
    return viewModel$$1;
  }

  @Override
  public int describeContents() {
    // The content carries no file descriptors, so no flag bits are set.
    return 0;
  }

  public static final Parcelable.Creator<NewPasswordViewModel$$Parcelable> CREATOR = new Parcelable.Creator<NewPasswordViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel$$Parcelable createFromParcel(Parcel parcel$$0)     {
      // Every parcel is read with its own IdentityCollection, so keys never carry over from one
      // parcel to another.
      return new ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel$$Parcelable[] newArray(int size) {
      // The elements are left null, as Parcelable.Creator expects of newArray.
      return new ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel$$Parcelable[size];
    }
  };
}
