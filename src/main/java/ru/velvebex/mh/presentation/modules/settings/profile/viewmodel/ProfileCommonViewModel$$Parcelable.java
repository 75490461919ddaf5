/*
 * Writes a profile view model into an Android Parcel and rebuilds it from one. Parceler's identity
 * map ensures that an instance reached twice in one graph is written only once and is then
 * referred to by its key. The write order is identity key, view model id, state name, ready-state
 * name, user profile and error, and the read order must match it exactly because a Parcel has no
 * field names. Enums are stored as their names, with null written for an absent value. CREATOR
 * starts a fresh identity map and wraps the rebuilt view model.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

public class ProfileCommonViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ProfileCommonViewModel>
{

  private ProfileCommonViewModel viewModel;

  public ProfileCommonViewModel$$Parcelable(ProfileCommonViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(viewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(ProfileCommonViewModel viewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(viewModel);
    // If this instance was already written to the parcel, only its key is written, and the reader
    // returns the instance it built for that key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(viewModel));
      // The id lives in the base class and is reached through the package helper.
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel));

      ProfileCommonVmContract.State state = viewModel.state;
      String stateName = ((state == null) ? null : state.name());
      parcel.writeString(stateName);

      ProfileCommonVmContract.StateReady stateReady = viewModel.stateReady;
      String stateReadyName = ((stateReady == null) ? null : stateReady.name());
      parcel.writeString(stateReadyName);

      UserProfileSettings$$Parcelable.write(viewModel.userProfile, parcel, flags, identityMap);
      parcel.writeString(viewModel.error);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProfileCommonViewModel getParcel() {
    return viewModel;
  }

  public static final Parcelable.Creator<ProfileCommonViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ProfileCommonViewModel$$Parcelable>() {
    @Override
    public ProfileCommonViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ProfileCommonViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProfileCommonViewModel$$Parcelable[] newArray(int size) {
      return new ProfileCommonViewModel$$Parcelable[size];
    }
  };

  public static ProfileCommonViewModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A key that is known but still only reserved means this instance is being built further
        // up the same read, so the read cannot complete.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ProfileCommonViewModel) identityMap.get(identity));
    } else {
      // Reserving a key before reading nested values lets a loop back to this instance be
      // detected; afterwards both the reserved key and the written key map to the result.
      int reservedKey = identityMap.reserve();
      String id = parcel.readString();

      String stateName = parcel.readString();
      // valueOf throws if the stored name matches no State constant.
      ProfileCommonVmContract.State state = ((stateName == null) ? null : ProfileCommonVmContract.State.valueOf(stateName));

      String stateReadyName = parcel.readString();
      ProfileCommonVmContract.StateReady stateReady = ((stateReadyName == null) ? null : ProfileCommonVmContract.StateReady.valueOf(stateReadyName));

      UserProfileSettings userProfile = UserProfileSettings$$Parcelable.read(parcel, identityMap);
      String error = parcel.readString();

      ProfileCommonViewModel profileCommonViewModel = new ProfileCommonViewModel(id, state, stateReady, userProfile, error);
      identityMap.put(reservedKey, profileCommonViewModel);
      identityMap.put(identity, profileCommonViewModel);
      return profileCommonViewModel;
    }
  }

}
