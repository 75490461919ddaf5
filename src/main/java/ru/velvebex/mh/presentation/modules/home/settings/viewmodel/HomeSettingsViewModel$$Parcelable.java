/*
 * Writes a HomeSettingsViewModel to a Parcel and reads it back using Parceler's identity scheme.
 * write emits an int identity and, the first time an instance is seen, its nine values in a fixed
 * order. read consumes them in that same order and passes them to the @ParcelConstructor. The
 * nested Home and ObjectSettings values go through their own wrappers with the same
 * IdentityCollection, so shared instances across the whole graph are written once.
 */
package ru.velvebex.mh.presentation.modules.home.settings.viewmodel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.ObjectSettings$$Parcelable;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

public class HomeSettingsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel> {

  private ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel homeSettingsViewModel;

  public HomeSettingsViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel wrapped) {
    homeSettingsViewModel = wrapped;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh collection per top-level write makes identities start over for each parcel.
    write(homeSettingsViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel viewModel, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
     int identity = identityMap.getKey(viewModel);
    // -1 means this instance has not been written yet. Otherwise only its identity is written as a
    // back-reference.
    if (identity != -1) {
       parcel.writeInt(identity);
    } else {
       parcel.writeInt(identityMap.put(viewModel));
      // The field order is id, state, home, btnSaveEnabled, settings, resultSetSettings,
      // resultDelete, error, errorObtainSettings, and it must match read.
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel));
      HomeSettingsVmContract.State state = viewModel.state;
      // The enum is stored by name, so null round-trips. An unknown name makes Enum.valueOf throw
      // on read.
      parcel.writeString(state == null ? null : state.name());
      Home$$Parcelable.write(viewModel.home, parcel, flags, identityMap);
      parcel.writeInt(viewModel.btnSaveEnabled ? 1 : 0);
      // settings and resultSetSettings share identityMap. If both point at one ObjectSettings, the
      // second write is only an identity, and read restores both fields to the same object.
      ObjectSettings$$Parcelable.write(viewModel.settings, parcel, flags, identityMap);
      ObjectSettings$$Parcelable.write(viewModel.resultSetSettings, parcel, flags, identityMap);
      // Booleans are written as 1 or 0, and the reader treats only 1 as true.
      parcel.writeInt(viewModel.resultDelete ? 1 : 0);
      parcel.writeString(viewModel.error);
      parcel.writeString(viewModel.errorObtainSettings);
    }
  }

  @Override
  public HomeSettingsViewModel getParcel() {
    return homeSettingsViewModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    HomeSettingsViewModel viewModel;
     int input = parcel.readInt();
     if (identityMap.containsKey(input)) {
       // A reserved key with no built object means the instance is reached from inside its own
       // fields, which constructor-based rebuilding cannot resolve.
       if (identityMap.isReserved(input)) {
         throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
       }
       return (ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel) identityMap.get(input);
     }
     // The slot is reserved before the nested reads, so a Home or ObjectSettings that refers back
     // to this view model is detected as a loop.
     int reservation = identityMap.reserve();
       java.lang.String id = (java.lang.String)parcel.readString();
       java.lang.String stateName = parcel.readString();
       HomeSettingsVmContract.State state = stateName == null ? null : (HomeSettingsVmContract.State)Enum.valueOf(HomeSettingsVmContract.State.class, stateName);
       Home home = Home$$Parcelable.read(parcel, identityMap);
       // Boxed because the constructor takes Boolean, and always non-null here.
       java.lang.Boolean btnSaveEnabled = parcel.readInt() == 1;
       ObjectSettings settings = ObjectSettings$$Parcelable.read(parcel, identityMap);
       ObjectSettings resultSetSettings = ObjectSettings$$Parcelable.read(parcel, identityMap);
       java.lang.Boolean resultDelete = parcel.readInt() == 1;
       java.lang.String error = parcel.readString();
       java.lang.String errorObtainSettings = parcel.readString();
       viewModel = new ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel(
        id, state, home, btnSaveEnabled, settings, resultSetSettings, resultDelete, error, errorObtainSettings    );
      // Both keys now map to the built object for later back-references in the same parcel.
      identityMap.put(reservation, viewModel);
     identityMap.put(input, viewModel);
    return viewModel;
  }

  public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level read starts with an empty collection, matching writeToParcel.
      return new ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel$$Parcelable[size];
    }
  };
}
