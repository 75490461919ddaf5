/*
 * Writes ClaimStep1ViewModel to an Android Parcel field by field and reads it back. Nested Home,
 * ClaimGroup and ClaimType values go through their own Parcelable helpers, which share the same
 * IdentityCollection. The collection gives each object an integer identity: an instance met a
 * second time is written as just that number, and on reading it resolves to the same instance.
 * write and read must handle the fields in exactly the same order. The wrapper instance only holds
 * the model and delegates to this static pair.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup$$Parcelable;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType$$Parcelable;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

public class ClaimStep1ViewModel$$Parcelable implements Parcelable, ParcelWrapper<ClaimStep1ViewModel> {

    private ClaimStep1ViewModel viewModel;

    /**
     * Each parcel read starts with a fresh IdentityCollection, so identities are shared only
     * within one parcel.
     */
    public static final Parcelable.Creator<ClaimStep1ViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ClaimStep1ViewModel$$Parcelable>() {
        @Override
        public ClaimStep1ViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ClaimStep1ViewModel$$Parcelable(ClaimStep1ViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ClaimStep1ViewModel$$Parcelable[] newArray(int size) {
            return new ClaimStep1ViewModel$$Parcelable[size];
        }
    };

    public ClaimStep1ViewModel$$Parcelable(ClaimStep1ViewModel model) {
        viewModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(viewModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout for a model not seen before: identity int, id, state name, error, home, flat number,
     * group, type, then the progress flag as an int.
     */
    public static void write(ClaimStep1ViewModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // For a model already written, only its identity goes out; read resolves that number back
        // to the earlier instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        } else {
            parcel.writeInt(identityMap.put(model));
            // The id lives on AbstractViewModel, so it is read through the package helper rather
            // than as a field of this package.
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
            // The enum is stored by name, with null written as a null string. read maps the name
            // back with Enum.valueOf, which throws for a name that no State constant has.
            parcel.writeString(model.state == null ? null : model.state.name());
            parcel.writeString(model.error);
            Home$$Parcelable.write(model.home, parcel, flags, identityMap);
            parcel.writeString(model.flatNumber);
            ClaimGroup$$Parcelable.write(model.claimGroup, parcel, flags, identityMap);
            ClaimType$$Parcelable.write(model.claimType, parcel, flags, identityMap);
            // The boolean is encoded as an int (true becomes 1), and read treats only 1 as true.
            parcel.writeInt(model.progressNextStep ? 1 : 0);
        }
    }

    @Override
    public ClaimStep1ViewModel getParcel() {
        return viewModel;
    }

    public static ClaimStep1ViewModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity that is still only reserved means this model refers to itself while it
        // is being built. That cannot be resolved, because the constructor needs every field
        // first.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ClaimStep1ViewModel) identityMap.get(identity);
        } else {
            // Reserves a slot before reading the nested objects, so a nested reference back to
            // this model is detected as a loop.
            int reservedKey = identityMap.reserve();
            String id = parcel.readString();
            String stateName = parcel.readString();
            ClaimStep1VmContract.State state = stateName == null ? null : (ClaimStep1VmContract.State) Enum.valueOf(ClaimStep1VmContract.State.class, stateName);
            String error = parcel.readString();
            Home home = Home$$Parcelable.read(parcel, identityMap);
            String flatNumber = parcel.readString();
            ClaimGroup claimGroup = ClaimGroup$$Parcelable.read(parcel, identityMap);
            ClaimType claimType = ClaimType$$Parcelable.read(parcel, identityMap);
            boolean progressNextStep = parcel.readInt() == 1;
            ClaimStep1ViewModel model;
            model = new ClaimStep1ViewModel(id, state, error, home, flatNumber, claimGroup, claimType, progressNextStep);
            // Stores the finished model under both the reserved key and the writer's identity, so
            // later references to either number return it.
            identityMap.put(reservedKey, model);
            identityMap.put(identity, model);
            return model;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
