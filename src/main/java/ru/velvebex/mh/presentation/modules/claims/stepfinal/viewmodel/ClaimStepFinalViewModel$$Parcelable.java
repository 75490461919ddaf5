/*
 * Parcels a ClaimStepFinalViewModel with the Parceler library. writeToParcel and the CREATOR
 * delegate to the static write and read, which share one IdentityCollection per pass, so an object
 * already seen is written as just its integer key and read back as the same instance. A record is
 * an identity int, then the id held by AbstractViewModel, then the error text, and read must
 * consume them in exactly that order.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel;

import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a ClaimStepFinalViewModel so it can be parcelled: the id, then the error text.
 */
public class ClaimStepFinalViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ClaimStepFinalViewModel>
{

  private ClaimStepFinalViewModel claimStepFinalViewModel$$0;

  public ClaimStepFinalViewModel$$Parcelable(ClaimStepFinalViewModel claimStepFinalViewModel$$2) {
    claimStepFinalViewModel$$0 = claimStepFinalViewModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(claimStepFinalViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ClaimStepFinalViewModel claimStepFinalViewModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(claimStepFinalViewModel$$1);
    // Any key other than -1 means this object was already written in this pass; only the key goes
    // out, and read resolves it back to that instance.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    parcel$$1.writeInt(identityCollection$$0.put(claimStepFinalViewModel$$1));
    // The id lives in AbstractViewModel and is read through the package helper.
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(claimStepFinalViewModel$$1));
    parcel$$1.writeString(claimStepFinalViewModel$$1.error);
  }

  @Override
  public ClaimStepFinalViewModel getParcel() {
    return claimStepFinalViewModel$$0;
  }

  public static ClaimStepFinalViewModel read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key is either an object already built in this pass or, if still only reserved, one
    // whose construction is under way, which cannot be resolved.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClaimStepFinalViewModel) identityCollection$$1.get(identity$$1);
    }
    // The slot is reserved before the fields are read so a nested back-reference to this object
    // shows up as a loop; it is then filled under both the reserved key and the key read from the
    // parcel.
    int key$$0 = identityCollection$$1.reserve();
    java.lang.String id$$1 = parcel$$3.readString();
    java.lang.String error$$0 = parcel$$3.readString();
    ClaimStepFinalViewModel claimStepFinalViewModel$$5 = new ClaimStepFinalViewModel(id$$1, error$$0);
    identityCollection$$1.put(key$$0, claimStepFinalViewModel$$5);
    identityCollection$$1.put(identity$$1, claimStepFinalViewModel$$5);
    return claimStepFinalViewModel$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ClaimStepFinalViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ClaimStepFinalViewModel$$Parcelable>() {

    @Override
    public ClaimStepFinalViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new ClaimStepFinalViewModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ClaimStepFinalViewModel$$Parcelable[] newArray(int size) {
      return new ClaimStepFinalViewModel$$Parcelable[size];
    }

  }
  ;

}
