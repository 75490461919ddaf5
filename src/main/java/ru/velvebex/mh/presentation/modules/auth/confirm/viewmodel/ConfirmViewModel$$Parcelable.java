/*
 * Parcel wrapper that saves and restores a ConfirmViewModel. write puts an identity key and, the
 * first time an instance is seen, every field in a fixed order. read consumes the same sequence
 * and rebuilds the view model through its eleven-argument constructor. An IdentityCollection
 * shared across one write or read lets a repeated instance be stored as just its key and come back
 * as the same object. CREATOR starts each read with a fresh collection.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ConfirmViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel> {

  private ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel confirmViewModel$$0;

  public ConfirmViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel confirmViewModel$$2) {
    confirmViewModel$$0 = confirmViewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection for each write means shared references are tracked only within
    // this single parcel.
    write(confirmViewModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel confirmViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // getKey gives -1 for an instance not yet written; otherwise only its key is written, so the
    // reader can reuse the object it already built.
    int identity$$1 = identity$$0.getKey(confirmViewModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      {
        int identity$$2 = identity$$0.put(confirmViewModel$$1);
        parcel$$1.writeInt(identity$$2);
        // The id comes first because read passes it as the constructor's first argument.
        parcel$$1.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(confirmViewModel$$1));
        // Booleans are stored as 1 or 0 and read back as true only when the int is exactly 1.
        parcel$$1.writeInt(confirmViewModel$$1.restoreMode ? 1 : 0);
        parcel$$1.writeLong(confirmViewModel$$1.coolDownTime);
        parcel$$1.writeLong(confirmViewModel$$1.timerStartTime);
        parcel$$1.writeInt(confirmViewModel$$1.timerVisibility ? 1 : 0);
        parcel$$1.writeInt(confirmViewModel$$1.resendVisibility ? 1 : 0);
        parcel$$1.writeString(confirmViewModel$$1.code);
        parcel$$1.writeString(confirmViewModel$$1.phoneOrEmail);
        // Enums are stored by constant name, with null kept as null. Renaming a constant makes
        // Enum.valueOf throw IllegalArgumentException when a parcel holding the old name is read.
        parcel$$1.writeString(confirmViewModel$$1.stateConfirm == null ? null : confirmViewModel$$1.stateConfirm.name());
        parcel$$1.writeString(confirmViewModel$$1.stateResend == null ? null : confirmViewModel$$1.stateResend.name());
        parcel$$1.writeString(confirmViewModel$$1.error);
        // emailSource is written last, and on read it is set after construction, so this position
        // must match the final read in read.
        parcel$$1.writeInt(confirmViewModel$$1.emailSource ? 1 : 0);
      }
    }
  }

  @Override
  public ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel getParcel() {
    return confirmViewModel$$0;
  }

  @SuppressWarnings("unchecked")
  public static ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$3) {
    int identity$$4 = parcel$$2.readInt();
    if (identity$$3.containsKey(identity$$4)) {
      // A reserved key belongs to an object still being built, so meeting it again means a cycle
      // that cannot be resolved through the constructor.
      if (identity$$3.isReserved(identity$$4)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel) identity$$3.get(identity$$4);
    } else {
      // The slot is reserved before the fields are read, so a reference back to this instance met
      // during reading is detected as a loop.
      int identity$$5 = identity$$3.reserve();
      java.lang.String id$$0 = parcel$$2.readString();
      // Reads must follow the exact order used in write; any mismatch shifts every later field.
      boolean restoreMode$$0 = parcel$$2.readInt() == 1;
      long coolDownTime$$0 = parcel$$2.readLong();
      long timerStartTime$$0 = parcel$$2.readLong();
      boolean timerVisibility$$0 = parcel$$2.readInt() == 1;
      boolean resendVisibility$$0 = parcel$$2.readInt() == 1;
      java.lang.String code$$0 = parcel$$2.readString();
      java.lang.String phoneOrEmail$$0 = parcel$$2.readString();
      java.lang.String stateConfirmName$$0 = parcel$$2.readString();
      ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateConfirm stateConfirm$$0 = (ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateConfirm) (stateConfirmName$$0 == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateConfirm.class, stateConfirmName$$0));
      java.lang.String stateResendName$$0 = parcel$$2.readString();
      ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateResend stateResend$$0 = (ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateResend) (stateResendName$$0 == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateResend.class, stateResendName$$0));
      java.lang.String error$$0 = parcel$$2.readString();
      ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel confirmViewModel$$3 = new ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel(id$$0, restoreMode$$0, coolDownTime$$0, timerStartTime$$0, timerVisibility$$0, resendVisibility$$0, code$$0, phoneOrEmail$$0, stateConfirm$$0, stateResend$$0, error$$0);
      identity$$3.put(identity$$5, confirmViewModel$$3);
      // The constructor derives emailSource from phoneOrEmail, but the saved value overwrites it
      // here.
      confirmViewModel$$3.emailSource = parcel$$2.readInt() == 1;
      // Registered under the key read from the parcel, so later references to that key resolve to
      // this object.
      identity$$3.put(identity$$4, confirmViewModel$$3);
      return confirmViewModel$$3;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  public static final android.os.Parcelable.Creator<ConfirmViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      return new ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel$$Parcelable[size];
    }
  };
}
