/*
 * Serializes ClaimMainViewModel for Parceler as a Parcelable wrapper. writeToParcel and CREATOR
 * delegate to the static write and read methods, each with a fresh IdentityCollection. The fields
 * go in the order id, state, view action name, then Home, and the nested Home is handled by
 * Home$$Parcelable using the same identity map. Each instance is preceded by an integer identity,
 * so an instance met twice is written once and restored as one shared object.
 */
package ru.velvebex.mh.presentation.modules.claims.main.viewmodel;

import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

public class ClaimMainViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel> {

    private ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel claimMainViewModel$$0;

    /**
     * Holds the instance for writing, or the instance rebuilt by CREATOR, which getParcel then
     * returns.
     */
    public ClaimMainViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel claimMainViewModel$$2) {
        claimMainViewModel$$0 = claimMainViewModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(claimMainViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel claimMainViewModel$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written. For a repeat, only its earlier key is
        // written, for example 0 for the first object in this parcel.
        int identity$$0 = identityMap$$0.getKey(claimMainViewModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the next key, and that key is written before the fields so read can
            // record it.
            parcel$$1.writeInt(identityMap$$0.put(claimMainViewModel$$1));
            // The id lives in AbstractViewModel and is read through the package helper rather than
            // directly.
            parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(claimMainViewModel$$1));
            parcel$$1.writeInt(claimMainViewModel$$1.state);
            ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract.ViewAction claimMainVmContract$ViewAction$$0 = claimMainViewModel$$1.viewAction;
            // The enum is stored by name, and null is kept as a null string. read rebuilds it with
            // valueOf, which throws for a name that no constant has, so renaming a constant breaks
            // parcels written earlier.
            parcel$$1.writeString(claimMainVmContract$ViewAction$$0 == null ? null : claimMainVmContract$ViewAction$$0.name());
            // Passing the same identity map lets a Home that appears elsewhere in the parcel be
            // restored as the same object.
            ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.write(claimMainViewModel$$1.home, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel getParcel() {
        return claimMainViewModel$$0;
    }

    public static final android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel$$Parcelable>() {
        @Override
        public ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel$$Parcelable[] newArray(int size) {
            return new ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel$$Parcelable[size];
        }
    };

    /**
     * Reads fields in exactly the order write emits them; any change to one side must be matched
     * on the other.
     */
    public static ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the existing instance. A key that is only reserved means the object
        // is still being built, which signals a self-reference through the constructor, and that
        // cannot be resolved.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel) identityMap$$1.get(identity$$1);
        }
        // Reserved before reading the nested Home, so a Home that points back to this view model
        // is caught by the check above.
        int key$$1 = identityMap$$1.reserve();
        java.lang.String id$$0 = parcel$$3.readString();
        int state$$0 = parcel$$3.readInt();
        java.lang.String viewActionName$$0 = parcel$$3.readString();
        ClaimMainVmContract.ViewAction viewAction$$0 = viewActionName$$0 == null ? null : ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract.ViewAction.valueOf(viewActionName$$0);
        ru.velvebex.mh.data.model.presentation.home.Home home$$0 = ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.read(parcel$$3, identityMap$$1);
        // All values are passed through the @ParcelConstructor, which also restores the base class
        // id.
        ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel claimMainViewModel$$3 = new ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel(id$$0, state$$0, viewAction$$0, home$$0);
        // Fills the reserved slot and records the instance under the identity read from the
        // parcel, so later references resolve to this object.
        identityMap$$1.put(key$$1, claimMainViewModel$$3);
        identityMap$$1.put(identity$$1, claimMainViewModel$$3);
        return claimMainViewModel$$3;
    }

}
