/*
 * Writes a ClaimStep3ViewModel into an Android Parcel and rebuilds it field by field through the
 * view model's parcel constructor. An IdentityCollection tracks instances already seen in one
 * write or read pass: write emits only the identity key for an instance seen before, and read
 * returns the stored instance for a known key. Enums travel as name strings, with null kept as a
 * null string, and booleans travel as 1 or 0 ints. writeToParcel and CREATOR each start a pass
 * with a new collection.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.viewmodel;

import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;
import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo$$Parcelable;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;

/**
 * Wraps a ClaimStep3ViewModel so it can be parcelled. The order of fields in write must match the
 * order in read, which is the order of the parcel constructor's parameters.
 */
public class ClaimStep3ViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ClaimStep3ViewModel>
{

  private ClaimStep3ViewModel claimStep3ViewModel$$0;

  public ClaimStep3ViewModel$$Parcelable(ClaimStep3ViewModel claimStep3ViewModel$$2) {
    claimStep3ViewModel$$0 = claimStep3ViewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(claimStep3ViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ClaimStep3ViewModel claimStep3ViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet written in this pass.
    int identity$$0 = identityCollection$$0.getKey(claimStep3ViewModel$$1);
    if (identity$$0 != -1) {
      // A repeat gets only its key, and read resolves it from the collection instead of rebuilding
      // it.
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // put assigns the key, which is written first so read can match later references to this
    // instance.
    parcel$$1.writeInt(identityCollection$$0.put(claimStep3ViewModel$$1));
    // The base class id is written first because read passes it as the constructor's first
    // argument.
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(claimStep3ViewModel$$1));
    // The nested record shares the same identity collection, so an instance referenced twice is
    // written once.
    UserProfileFullInfo$$Parcelable.write(claimStep3ViewModel$$1.userFullInfo, parcel$$1, flags$$0, identityCollection$$0);
    parcel$$1.writeString(claimStep3ViewModel$$1.tempUserPhone);
    ClaimStep3VmContract.ViewModel.PhonePanelState phonePanelState = claimStep3ViewModel$$1.phonePanelState;
    // Stored by name, so read needs the same constant to exist: an unknown name makes Enum.valueOf
    // throw IllegalArgumentException.
    parcel$$1.writeString(phonePanelState == null ? null : phonePanelState.name());
    ClaimStep3VmContract.ViewModel.AccessCompleted accessCompletedState = claimStep3ViewModel$$1.accessCompletedState;
    parcel$$1.writeString(accessCompletedState == null ? null : accessCompletedState.name());
    ClaimStep3VmContract.ViewModelState viewModelState = claimStep3ViewModel$$1.viewModelState;
    parcel$$1.writeString(viewModelState == null ? null : viewModelState.name());
    ClaimStep3VmContract.StateResend stateResend = claimStep3ViewModel$$1.stateResend;
    parcel$$1.writeString(stateResend == null ? null : stateResend.name());
    ClaimStep3VmContract.StateConfirm stateConfirm = claimStep3ViewModel$$1.stateConfirm;
    parcel$$1.writeString(stateConfirm == null ? null : stateConfirm.name());
    ClaimStep3VmContract.StateCompleted stateCompleted = claimStep3ViewModel$$1.stateCompleted;
    parcel$$1.writeString(stateCompleted == null ? null : stateCompleted.name());
    parcel$$1.writeLong(claimStep3ViewModel$$1.coolDownTime);
    parcel$$1.writeLong(claimStep3ViewModel$$1.timerStartTime);
    // Booleans are stored as 1 for true and 0 for false.
    parcel$$1.writeInt(claimStep3ViewModel$$1.timerVisibility ? 1 : 0);
    parcel$$1.writeInt(claimStep3ViewModel$$1.resendVisibility ? 1 : 0);
    parcel$$1.writeString(claimStep3ViewModel$$1.error);
  }

  @Override
  public ClaimStep3ViewModel getParcel() {
    return claimStep3ViewModel$$0;
  }

  public static ClaimStep3ViewModel read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means this instance is still being built, so a reference back to it cannot
      // be resolved before the constructor runs.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClaimStep3ViewModel) identityCollection$$1.get(identity$$1);
    }
    // The key is reserved before nested values are read, so a nested reference back to this model
    // is caught as a loop.
    int key$$0 = identityCollection$$1.reserve();
    java.lang.String id$$1 = parcel$$3.readString();
    UserProfileFullInfo userFullInfo$$0 = UserProfileFullInfo$$Parcelable.read(parcel$$3, identityCollection$$1);
    java.lang.String tempUserPhone$$0 = parcel$$3.readString();
    java.lang.String string$$0 = parcel$$3.readString();
    // A null string restores a null enum, matching how write stores null.
    ClaimStep3VmContract.ViewModel.PhonePanelState phonePanelState$$0 = string$$0 == null ? null : (ClaimStep3VmContract.ViewModel.PhonePanelState) Enum.valueOf(ClaimStep3VmContract.ViewModel.PhonePanelState.class, string$$0);
    java.lang.String string$$1 = parcel$$3.readString();
    ClaimStep3VmContract.ViewModel.AccessCompleted accessCompleted$$0 = string$$1 == null ? null : (ClaimStep3VmContract.ViewModel.AccessCompleted) Enum.valueOf(ClaimStep3VmContract.ViewModel.AccessCompleted.class, string$$1);
    java.lang.String string$$2 = parcel$$3.readString();
    ClaimStep3VmContract.ViewModelState viewModelState$$0 = string$$2 == null ? null : (ClaimStep3VmContract.ViewModelState) Enum.valueOf(ClaimStep3VmContract.ViewModelState.class, string$$2);
    java.lang.String string$$3 = parcel$$3.readString();
    ClaimStep3VmContract.StateResend stateResend$$0 = string$$3 == null ? null : (ClaimStep3VmContract.StateResend) Enum.valueOf(ClaimStep3VmContract.StateResend.class, string$$3);
    java.lang.String string$$4 = parcel$$3.readString();
    ClaimStep3VmContract.StateConfirm stateConfirm$$0 = string$$4 == null ? null : (ClaimStep3VmContract.StateConfirm) Enum.valueOf(ClaimStep3VmContract.StateConfirm.class, string$$4);
    java.lang.String string$$5 = parcel$$3.readString();
    ClaimStep3VmContract.StateCompleted stateCompleted$$0 = string$$5 == null ? null : (ClaimStep3VmContract.StateCompleted) Enum.valueOf(ClaimStep3VmContract.StateCompleted.class, string$$5);
    long coolDownTime$$0 = parcel$$3.readLong();
    long timerStartTime$$0 = parcel$$3.readLong();
    // Only 1 reads as true; any other int reads as false.
    boolean timerVisibility$$0 = parcel$$3.readInt() == 1;
    boolean resendVisibility$$0 = parcel$$3.readInt() == 1;
    java.lang.String error$$0 = parcel$$3.readString();
    ClaimStep3ViewModel claimStep3ViewModel$$5 = new ClaimStep3ViewModel(id$$1, userFullInfo$$0, tempUserPhone$$0,
        phonePanelState$$0, accessCompleted$$0, viewModelState$$0, stateResend$$0, stateConfirm$$0, stateCompleted$$0,
        coolDownTime$$0, timerStartTime$$0, timerVisibility$$0, resendVisibility$$0, error$$0);
    // The built model is stored under the reserved key and under the written identity, so later
    // references to that identity return this same object.
    identityCollection$$1.put(key$$0, claimStep3ViewModel$$5);
    identityCollection$$1.put(identity$$1, claimStep3ViewModel$$5);
    return claimStep3ViewModel$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ClaimStep3ViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ClaimStep3ViewModel$$Parcelable>() {

    @Override
    public ClaimStep3ViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      // Each top-level read starts a new collection, so keys from other parcels never match.
      return new ClaimStep3ViewModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ClaimStep3ViewModel$$Parcelable[] newArray(int size) {
      return new ClaimStep3ViewModel$$Parcelable[size];
    }

  }
  ;

}
