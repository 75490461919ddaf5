/*
 * Flattens a ClaimDetailInfoViewModel into an Android Parcel and rebuilds it. It uses Parceler's
 * IdentityCollection so each object is written once and later references become integer keys.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, then defer to the static write
 * and read. Those two must visit fields in the same order: identity key, id, state name, claim id,
 * nested ClaimDetail, error. The nested ClaimDetail shares the same IdentityCollection, so objects
 * shared across the graph stay shared.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail$$Parcelable;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

public class ClaimDetailInfoViewModel$$Parcelable implements Parcelable, ParcelWrapper<ClaimDetailInfoViewModel> {

    /**
     * Android finds this static field by name to recreate the wrapper; each call reads with a new
     * IdentityCollection, so keys from other parcels never match.
     */
    public static final Parcelable.Creator<ClaimDetailInfoViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ClaimDetailInfoViewModel$$Parcelable>() {
        @Override
        public ClaimDetailInfoViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ClaimDetailInfoViewModel$$Parcelable(ClaimDetailInfoViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ClaimDetailInfoViewModel$$Parcelable[] newArray(int size) {
            return new ClaimDetailInfoViewModel$$Parcelable[size];
        }
    };
    private ClaimDetailInfoViewModel claimDetailInfoViewModel$$0;

    public ClaimDetailInfoViewModel$$Parcelable(ClaimDetailInfoViewModel model) {
        claimDetailInfoViewModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(claimDetailInfoViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ClaimDetailInfoViewModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an object not yet written in this pass; any other value means only
        // that key is emitted, so writing the same model twice gives its fields once and then a
        // bare key.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
            ClaimDetailInfoVmContract.State state = model.state;
            // The enum travels as its constant name, and a null string stands for a null state.
            parcel.writeString(state == null ? null : state.name());
            parcel.writeLong(model.claimId);
            ClaimDetail$$Parcelable.write(model.claimDetail, parcel, flags, identityMap);
            parcel.writeString(model.error);
        }
    }

    @Override
    public ClaimDetailInfoViewModel getParcel() {
        return claimDetailInfoViewModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ClaimDetailInfoViewModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this model is still being built further up the stack, so a
            // reference back to it cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ClaimDetailInfoViewModel) identityMap.get(identity);
        }
        // The reservation is taken before nested reads so that a loop back to this model is caught
        // above instead of recursing.
        int reservedKey = identityMap.reserve();
        java.lang.String id = parcel.readString();
        java.lang.String stateName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the written name matches no State
        // constant.
        ClaimDetailInfoVmContract.State state = stateName == null ? null : Enum.valueOf(ClaimDetailInfoVmContract.State.class, stateName);
        long claimId = parcel.readLong();
        ClaimDetail claimDetail = ClaimDetail$$Parcelable.read(parcel, identityMap);
        java.lang.String error = parcel.readString();
        ClaimDetailInfoViewModel claimDetailInfoViewModel = new ClaimDetailInfoViewModel(id, state, claimId, claimDetail, error);
        identityMap.put(reservedKey, claimDetailInfoViewModel);
        // Both the reserved slot and the key read from the parcel now point at the finished model,
        // so later references to that key return this same instance.
        identityMap.put(identity, claimDetailInfoViewModel);
        return claimDetailInfoViewModel;
    }
}
