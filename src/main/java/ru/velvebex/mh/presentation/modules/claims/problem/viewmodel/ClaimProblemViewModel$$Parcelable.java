/*
 * Turns a ClaimProblemViewModel into an Android Parcel and builds it back, using Parceler's
 * IdentityCollection so that an object already written in the same pass is stored as a key instead
 * of again. write and read must handle the fields in the same order: id, state name, error,
 * selector name, single group, single type, then three length-prefixed lists of groups, types and
 * selectors. Nested groups, types and selectors go through their own Parcelable helpers, which
 * share the same identity map. writeToParcel and CREATOR each start with a fresh map, so keys only
 * refer to objects within one parcel.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup$$Parcelable;
import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType$$Parcelable;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.data.model.presentation.selector.Selector$$Parcelable;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

public class ClaimProblemViewModel$$Parcelable implements Parcelable, ParcelWrapper<ClaimProblemViewModel> {

  /**
   * The wrapped instance, set by the constructor and handed back unchanged by getParcel.
   */
  private ClaimProblemViewModel claimProblemViewModel$$0;

  public ClaimProblemViewModel$$Parcelable(ClaimProblemViewModel model) {
    claimProblemViewModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ClaimProblemViewModel$$Parcelable.write(claimProblemViewModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ClaimProblemViewModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written; if this model was already written earlier
    // in the same parcel under key 3, only the int 3 is written and no fields follow.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key is written before the fields so that read can register the object under the
      // same key.
      parcel.writeInt(identityMap.put(model));
      // The id is a field of the superclass, so it is read through the package helper rather than
      // directly.
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
      // Enums are stored by constant name, and null is written as a null string so that read can
      // map it back to null.
      parcel.writeString(model.state == null ? null : model.state.name());
      parcel.writeString(model.error);
      parcel.writeString(model.claimSelector != null ? model.claimSelector.name() : null);
      ClaimGroup$$Parcelable.write(model.claimGroup, parcel, flags, identityMap);
      ClaimType$$Parcelable.write(model.claimType, parcel, flags, identityMap);
      if (model.claimGroups == null) {
        // A count of -1 marks a null list, which is distinct from an empty list, whose count is 0.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.claimGroups.size());
        for (ClaimGroup claimGroup : model.claimGroups) {
          ClaimGroup$$Parcelable.write(claimGroup, parcel, flags, identityMap);
        }
      }
      if (model.claimTypes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.claimTypes.size());
        for (ClaimType claimType : model.claimTypes) {
          ClaimType$$Parcelable.write(claimType, parcel, flags, identityMap);
        }
      }
      if (model.selectors == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.selectors.size());
        for (Selector selector : model.selectors) {
          Selector$$Parcelable.write(selector, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public ClaimProblemViewModel getParcel() {
    return claimProblemViewModel$$0;
  }

  public static ClaimProblemViewModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key that is already known is a back-reference to an object read earlier in this parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled key means this model is still being read further up the stack, so
      // a nested field refers back to it before its constructor has run.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClaimProblemViewModel) identityMap.get(identity);
    } else {
      // The slot is reserved before any nested field is read so that a reference back to this
      // model is caught as a loop.
      int reservation = identityMap.reserve();
      String id = parcel.readString();
      String stateName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException if the stored name matches no constant, for
      // example after a constant is renamed between write and read.
      ClaimProblemVmContract.State state = stateName == null ? null : Enum.valueOf(ClaimProblemVmContract.State.class, stateName);
      String error = parcel.readString();
      String selectorName = parcel.readString();
      ClaimSelector claimSelector = selectorName == null ? null : Enum.valueOf(ClaimSelector.class, selectorName);
      ClaimGroup claimGroup = ClaimGroup$$Parcelable.read(parcel, identityMap);
      ClaimType claimType = ClaimType$$Parcelable.read(parcel, identityMap);
      int groupCount = parcel.readInt();
      ArrayList<ClaimGroup> claimGroups;
      // A negative count restores a null list, which matches the -1 that write stores.
      if (groupCount < 0) {
        claimGroups = null;
      } else {
        claimGroups = new ArrayList<ClaimGroup>(groupCount);
        for (int index = 0; index < groupCount; index++) {
          ClaimGroup group = ClaimGroup$$Parcelable.read(parcel, identityMap);
          claimGroups.add(group);
        }
      }
      int typeCount = parcel.readInt();
      ArrayList<ClaimType> claimTypes;
      if (typeCount < 0) {
        claimTypes = null;
      } else {
        claimTypes = new ArrayList<ClaimType>(typeCount);
        for (int index = 0; index < typeCount; index++) {
          ClaimType type = ClaimType$$Parcelable.read(parcel, identityMap);
          claimTypes.add(type);
        }
      }
      int selectorCount = parcel.readInt();
      ArrayList<Selector> selectors;
      if (selectorCount < 0) {
        selectors = null;
      } else {
        selectors = new ArrayList<Selector>(selectorCount);
        for (int index = 0; index < selectorCount; index++) {
          Selector selector = Selector$$Parcelable.read(parcel, identityMap);
          selectors.add(selector);
        }
      }
      // The model can only be built after every field is read, because it is created through its
      // @ParcelConstructor; this is why a reservation is needed.
      ClaimProblemViewModel model = new ClaimProblemViewModel(id, state, error, claimSelector, claimGroup, claimType, claimGroups, claimTypes, selectors);
      // Both the reserved slot and the writer's key are filled, so later back-references in the
      // parcel resolve to this same instance.
      identityMap.put(reservation, model);
      identityMap.put(identity, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  public static final Parcelable.Creator<ClaimProblemViewModel$$Parcelable> CREATOR = new Creator<ClaimProblemViewModel$$Parcelable>() {
    @Override
    public ClaimProblemViewModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read uses its own identity map, which mirrors writeToParcel.
      return new ClaimProblemViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ClaimProblemViewModel$$Parcelable[] newArray(int size) {
      return new ClaimProblemViewModel$$Parcelable[size];
    }
  };
}
