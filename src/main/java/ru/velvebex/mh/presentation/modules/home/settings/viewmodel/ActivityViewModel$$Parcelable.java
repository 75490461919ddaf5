/*
 * Writes an ActivityViewModel to a Parcel and reads it back using Parceler's identity scheme.
 * write emits an int identity. The first time an instance is seen, it then writes the id, state
 * name and error, and read consumes them in that same order before rebuilding through the
 * @ParcelConstructor. An IdentityCollection shared across one parcel makes a repeated instance be
 * written once and restored as the same object.
 */
package ru.velvebex.mh.presentation.modules.home.settings.viewmodel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;

public class ActivityViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel> {

  private ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel activityViewModel;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel wrapped) {
    activityViewModel = wrapped;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh collection per top-level write makes identities start over for each parcel.
    write(activityViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel viewModel, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
     // -1 means this instance has not been written into the parcel yet.
     int identity = identityMap.getKey(viewModel);
    if (identity != -1) {
       // A back-reference: only the int is written, and read returns the instance it already built
       // for that key.
       parcel.writeInt(identity);
    } else {
       // put assigns the next identity, which is written ahead of the fields. The field order here
       // must match read exactly.
       parcel.writeInt(identityMap.put(viewModel));
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel));
      ActivityVmContract.State state = viewModel.state;
      // The enum is stored by name, so a null state round-trips as a null string. On read,
      // Enum.valueOf throws IllegalArgumentException for a name that no longer exists.
      parcel.writeString(state == null ? null : state.name());
      parcel.writeString(viewModel.error);
    }
  }

  @Override
  public ActivityViewModel getParcel() {
    return activityViewModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    ActivityViewModel viewModel;
     int input = parcel.readInt();
     // A key already present means the writer sent a back-reference, not the fields.
     if (identityMap.containsKey(input)) {
       // A reserved key has no finished object yet. The instance refers to itself from within its
       // own fields, which constructor-based rebuilding cannot resolve.
       if (identityMap.isReserved(input)) {
         throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
       }
       return (ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel) identityMap.get(input);
     }
     // The slot is reserved before the fields are read, so a nested reference to this same
     // instance is detected as a loop.
     int reservation = identityMap.reserve();
       java.lang.String id = (java.lang.String)parcel.readString();
       java.lang.String stateName = parcel.readString();
       ActivityVmContract.State state = stateName == null ? null : (ActivityVmContract.State)Enum.valueOf(ActivityVmContract.State.class, stateName);
       java.lang.String error = parcel.readString();
       viewModel = new ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel(
        id, state, error    );
      // Both the reserved slot and the writer's identity now map to the built object for later
      // back-references.
      identityMap.put(reservation, viewModel);
     identityMap.put(input, viewModel);
    return viewModel;
  }

  public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level read starts with an empty collection, matching writeToParcel.
      return new ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel$$Parcelable[size];
    }
  };
}
