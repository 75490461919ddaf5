/*
 * Writes a ClaimStep2ViewModel into an Android Parcel and rebuilds it, so the step 2 screen state
 * can be saved and restored. The static write and read methods carry the work: both use a shared
 * IdentityCollection that gives each object an integer key, so an instance met a second time is
 * written as its key alone. Fields go in a fixed order (key, id, state name, error, problem
 * description, attachment count, then each attachment), and read must take them back in exactly
 * that order. CREATOR wraps the rebuilt instance for the platform.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.data.model.presentation.claim.Attachment$$Parcelable;

public class ClaimStep2ViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ClaimStep2ViewModel>
{

  /**
   * The wrapped instance, either passed in for writing or rebuilt by CREATOR; getParcel returns
   * it.
   */
  private ClaimStep2ViewModel claimStep2ViewModel$$0;

  public ClaimStep2ViewModel$$Parcelable(ClaimStep2ViewModel claimStep2ViewModel$$2) {
    claimStep2ViewModel$$0 = claimStep2ViewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so keys only dedupe objects within
    // one parcel.
    write(claimStep2ViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ClaimStep2ViewModel claimStep2ViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // An instance already written gets only its key, and read's containsKey branch returns the
    // object rebuilt earlier.
    int identity$$0 = identityCollection$$0.getKey(claimStep2ViewModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // The new key goes out before the fields, so read can register the object under the same
    // number.
    parcel$$1.writeInt(identityCollection$$0.put(claimStep2ViewModel$$1));
    // The id is kept by AbstractViewModel and is reached through its package helper rather than a
    // field here.
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(claimStep2ViewModel$$1));
    ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract.State state = claimStep2ViewModel$$1.state;
    // The enum travels as its name, with null as a null string; read turns it back with
    // Enum.valueOf.
    parcel$$1.writeString(state == null ? null : state.name());
    parcel$$1.writeString(claimStep2ViewModel$$1.error);
    parcel$$1.writeString(claimStep2ViewModel$$1.problemDescription);
    // A count of -1 marks a null list, while an empty list writes 0, so read can restore null and
    // empty differently.
    if (claimStep2ViewModel$$1.attachments == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(claimStep2ViewModel$$1.attachments.size());
      for (Attachment attachment$$2 : claimStep2ViewModel$$1.attachments) {
        // Attachments share the same IdentityCollection, so an attachment that appears twice is
        // written once and then by key.
        Attachment$$Parcelable.write(attachment$$2, parcel$$1, flags$$0, identityCollection$$0);
      }
    }
  }

  @Override
  public ClaimStep2ViewModel getParcel() {
    return claimStep2ViewModel$$0;
  }

  public static ClaimStep2ViewModel read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object still being built, so meeting it again means a
      // reference cycle that cannot be resolved.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClaimStep2ViewModel) identityCollection$$1.get(identity$$1);
    }
    // Reserves a slot before the nested attachment reads, which may register keys of their own.
    int key$$2 = identityCollection$$1.reserve();
    java.lang.String id$$1 = parcel$$3.readString();
    java.lang.String string$$0 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException if the name matches no State constant.
    ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract.State state$$1 = string$$0 == null ? null : (ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract.State.class, string$$0);
    java.lang.String error$$0 = parcel$$3.readString();
    java.lang.String problemDescription$$0 = parcel$$3.readString();
    int int$$0 = parcel$$3.readInt();
    java.util.ArrayList<Attachment> arrayList$$2;
    // Any negative count, such as the -1 written for a null list, restores null; a count of 0
    // gives an empty ArrayList.
    if (int$$0 < 0) {
      arrayList$$2 = null;
    } else {
      arrayList$$2 = new java.util.ArrayList<Attachment>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        Attachment attachment$$3 = Attachment$$Parcelable.read(parcel$$3, identityCollection$$1);
        arrayList$$2.add(attachment$$3);
      }
    }
    // Built through the @ParcelConstructor after all fields are read; requestFromBottomPane is
    // never written and is not passed in.
    ClaimStep2ViewModel claimStep2ViewModel$$5 = new ClaimStep2ViewModel(id$$1, state$$1, error$$0, problemDescription$$0, arrayList$$2);
    identityCollection$$1.put(key$$2, claimStep2ViewModel$$5);
    // Both the reserved slot and the written key now point to the new instance, so later
    // references to that key resolve to it.
    identityCollection$$1.put(identity$$1, claimStep2ViewModel$$5);
    return claimStep2ViewModel$$5;
  }

  @Override
  public int describeContents() {
    // Returns 0: nothing written here needs special handling such as file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<ClaimStep2ViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ClaimStep2ViewModel$$Parcelable>() {

    @Override
    public ClaimStep2ViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      // Uses a fresh IdentityCollection, matching the fresh one used for each top-level write.
      return new ClaimStep2ViewModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ClaimStep2ViewModel$$Parcelable[] newArray(int size) {
      return new ClaimStep2ViewModel$$Parcelable[size];
    }

  }
  ;

}
