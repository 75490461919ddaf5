/*
 * Flattens a ClaimAddressViewModel into an Android Parcel and rebuilds it from one. It uses
 * Parceler's IdentityCollection so an object reached twice is written once and later referred to
 * by its key. write and read must walk the same order: identity key, id, state name, error, home,
 * the homes list, then the selectors list. Nested Home and Selector values go to their own
 * wrappers with the same identity map, so sharing is tracked across the whole graph. writeToParcel
 * and CREATOR each start with a fresh map.
 */
package ru.velvebex.mh.presentation.modules.claims.address.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;

public class ClaimAddressViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel> {

  private ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel claimAddressViewModel$$0;

  public ClaimAddressViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel claimAddressViewModel$$2) {
    claimAddressViewModel$$0 = claimAddressViewModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(claimAddressViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel claimAddressViewModel$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an object not yet written in this pass.
    int identity$$1 = identityMap$$1.getKey(claimAddressViewModel$$2);
    if (identity$$1 != -1) {
      // Already written, so only its key goes out; for example, if this view model were reached
      // again in the same write, that second visit costs a single int.
      parcel$$3.writeInt(identity$$1);
    } else {
      // On the first visit, put assigns a key, which is written ahead of the fields so read can
      // register the object under it.
      parcel$$3.writeInt(identityMap$$1.put(claimAddressViewModel$$2));
      parcel$$3.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(claimAddressViewModel$$2));
      ClaimAddressVmContract.State claimAddressVmContract$State$$4 = claimAddressViewModel$$2.state;
      // The state is stored by constant name, so renaming a State constant breaks restoring older
      // parcels; null is written as a null string.
      parcel$$3.writeString(claimAddressVmContract$State$$4 == null ? null : claimAddressVmContract$State$$4.name());
      parcel$$3.writeString(claimAddressViewModel$$2.error);
      ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.write(claimAddressViewModel$$2.home, parcel$$3, flags, identityMap$$1);
      if (claimAddressViewModel$$2.homes == null) {
        // A count of -1 marks a null list, keeping it distinct from an empty list, which writes 0
        // and no elements.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(claimAddressViewModel$$2.homes.size());
        for (ru.velvebex.mh.data.model.presentation.home.Home home$$2 : claimAddressViewModel$$2.homes) {
          ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.write(home$$2, parcel$$3, flags, identityMap$$1);
        }
      }
      if (claimAddressViewModel$$2.selectors == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(claimAddressViewModel$$2.selectors.size());
        for (ru.velvebex.mh.data.model.presentation.selector.Selector selector$$3 : claimAddressViewModel$$2.selectors) {
          ru.velvebex.mh.data.model.presentation.selector.Selector$$Parcelable.write(selector$$3, parcel$$3, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel getParcel() {
    return claimAddressViewModel$$0;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<ClaimAddressViewModel$$Parcelable> CREATOR = new Creator<ClaimAddressViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel read(Parcel parcel$$5, IdentityCollection identityMap$$6) {
    int identity$$6 = parcel$$5.readInt();
    if (identityMap$$6.containsKey(identity$$6)) {
      // The key is known but its object is still being built, so a nested read pointed back to an
      // instance whose constructor has not run yet; that cannot be resolved, so reading stops.
      if (identityMap$$6.isReserved(identity$$6)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A finished instance with this key is reused, which restores shared references.
      return (ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel) identityMap$$6.get(identity$$6);
    }
    // The slot is reserved before any field is read, so a nested reference back to this object
    // hits the check above instead of recursing.
    int reservation$$1 = identityMap$$6.reserve();
    String id$$1 = parcel$$5.readString();
    String stateName$$2 = parcel$$5.readString();
    // Enum.valueOf throws IllegalArgumentException if the name matches no State constant.
    ClaimAddressVmContract.State state$$2 = stateName$$2 == null ? null : Enum.valueOf(ClaimAddressVmContract.State.class, stateName$$2);
    String error$$3 = parcel$$5.readString();
    ru.velvebex.mh.data.model.presentation.home.Home home$$3 = ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.read(parcel$$5, identityMap$$6);
    List<ru.velvebex.mh.data.model.presentation.home.Home> homes$$3;
    int count$$3 = parcel$$5.readInt();
    // A negative count means the list was null when written; a count of 0 gives an empty list.
    if (count$$3 < 0) {
      homes$$3 = null;
    } else {
      homes$$3 = new ArrayList<ru.velvebex.mh.data.model.presentation.home.Home>(count$$3);
      for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
        homes$$3.add(ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.read(parcel$$5, identityMap$$6));
      }
    }
    List<ru.velvebex.mh.data.model.presentation.selector.Selector> selectors$$3;
    int count$$5 = parcel$$5.readInt();
    if (count$$5 < 0) {
      selectors$$3 = null;
    } else {
      selectors$$3 = new ArrayList<ru.velvebex.mh.data.model.presentation.selector.Selector>(count$$5);
      for (int i$$5 = 0; i$$5 < count$$5; i$$5++) {
        selectors$$3.add(ru.velvebex.mh.data.model.presentation.selector.Selector$$Parcelable.read(parcel$$5, identityMap$$6));
      }
    }
    // Every field is read first because the object is built through its six-argument constructor,
    // not filled in after creation.
    ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel claimAddressViewModel$$1 = new ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel(id$$1, state$$2, error$$3, home$$3, homes$$3, selectors$$3);
    // Fills the reserved slot with the built instance, then maps the written key to it, so later
    // back-references in this read return the same object.
    identityMap$$6.put(reservation$$1, claimAddressViewModel$$1);
    identityMap$$6.put(identity$$6, claimAddressViewModel$$1);
    return claimAddressViewModel$$1;
  }
}
