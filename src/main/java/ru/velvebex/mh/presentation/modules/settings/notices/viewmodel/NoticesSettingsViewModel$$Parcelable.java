/*
 * Writes a NoticesSettingsViewModel into an Android Parcel and rebuilds it from one. It goes
 * through Parceler's IdentityCollection so that one instance written twice is stored once and read
 * back as the same object. writeToParcel and CREATOR are the Android entry points; each starts a
 * new IdentityCollection and hands off to the static write and read, which must keep the same
 * field order. Read values go to the view model's @ParcelConstructor rather than to its setters.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;

public class NoticesSettingsViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel> {

  private ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel viewModel$$0;

  public NoticesSettingsViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel viewModel$$2) {
    viewModel$$0 = viewModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    NoticesSettingsViewModel$$Parcelable.write(viewModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel viewModel$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identity$$1) {
    // getKey returns -1 for an object not yet written. A known object is written as its key alone,
    // so read finds it by that key and returns the earlier instance.
    int identity$$2 = identity$$1.getKey(viewModel$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
      return;
    } else {
      parcel$$3.writeInt(identity$$1.put(viewModel$$1));
    }
    // From here the field order is the wire format. read takes the fields back in exactly this
    // order, so adding, removing or moving a field here needs the same change in read.
    parcel$$3.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$1));
    // Enums travel by constant name, and null travels as a null string. Renaming a constant makes
    // Enum.valueOf throw IllegalArgumentException on data written before the rename.
    parcel$$3.writeString(viewModel$$1.state == null ? null : viewModel$$1.state.name());
    parcel$$3.writeString(viewModel$$1.stateReady == null ? null : viewModel$$1.stateReady.name());
    // Booleans are written as 1 or 0, and read treats only 1 as true.
    parcel$$3.writeInt(viewModel$$1.soundsEnabled == true ? 1 : 0);
    parcel$$3.writeInt(viewModel$$1.vibrationEnabled == true ? 1 : 0);
    parcel$$3.writeInt(viewModel$$1.noticesEnabled == true ? 1 : 0);
    parcel$$3.writeInt(viewModel$$1.noticesAdministrationEnabled == true ? 1 : 0);
    parcel$$3.writeInt(viewModel$$1.noticesUkEnabled == true ? 1 : 0);
    parcel$$3.writeString(viewModel$$1.error);
    parcel$$3.writeString(viewModel$$1.errorReady);
  }

  @Override
  public ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel getParcel() {
    return viewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int identity$$4 = parcel$$4.readInt();
    // A key that is already known is either a finished instance, which is returned as is, or one
    // still reserved and not yet built, which is reported as a loop.
    if (identity$$3.containsKey(identity$$4)) {
      if (identity$$3.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel) identity$$3.get(identity$$4);
    }
    // A slot is reserved before the fields are read, so a nested read of the same object would hit
    // the reserved check above. Both the slot and the written key are then mapped to the built
    // object.
    int accessorReserve$$4 = identity$$3.reserve();
    java.lang.String id$$2 = parcel$$4.readString();
    java.lang.String string$$5 = parcel$$4.readString();
    NoticesSettingsVmContract.State state$$1 = string$$5 == null ? null : Enum.valueOf(NoticesSettingsVmContract.State.class, string$$5);
    java.lang.String string$$6 = parcel$$4.readString();
    NoticesSettingsVmContract.StateReady stateReady = string$$6 == null ? null : Enum.valueOf(NoticesSettingsVmContract.StateReady.class, string$$6);
    boolean boolean$$1 = parcel$$4.readInt() == 1;
    boolean boolean$$2 = parcel$$4.readInt() == 1;
    boolean boolean$$3 = parcel$$4.readInt() == 1;
    boolean boolean$$4 = parcel$$4.readInt() == 1;
    boolean boolean$$5 = parcel$$4.readInt() == 1;
    java.lang.String error = parcel$$4.readString();
    java.lang.String errorReady = parcel$$4.readString();
    // The arguments follow the constructor's order: id, state, stateReady, then the sounds,
    // vibration, notices, noticesAdministrationEnabled and noticesUkEnabled flags, then error and
    // errorReady.
    ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel viewModel$$3 = new ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel(id$$2, state$$1, stateReady, boolean$$1, boolean$$2, boolean$$3, boolean$$4, boolean$$5, error, errorReady);
    identity$$3.put(accessorReserve$$4, viewModel$$3);
    identity$$3.put(identity$$4, viewModel$$3);
    return viewModel$$3;
  }

  @Override
  public int describeContents() {
    // A value of 0 means the contents hold no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<NoticesSettingsViewModel$$Parcelable> CREATOR = new Parcelable.Creator<NoticesSettingsViewModel$$Parcelable>() {
    @Override
    public NoticesSettingsViewModel$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new NoticesSettingsViewModel$$Parcelable(NoticesSettingsViewModel$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public NoticesSettingsViewModel$$Parcelable[] newArray(int size) {
      return new NoticesSettingsViewModel$$Parcelable[size];
    }
  };
}
