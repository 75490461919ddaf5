/*
 * Writes a SimilarClaimsViewModel into an Android Parcel and rebuilds it, carrying only its id
 * string. write and read share an IdentityCollection, so an instance met twice in one parcel is
 * written in full once and afterwards only as its integer key. On reading, every such key yields
 * the same object. CREATOR and writeToParcel each start with a fresh collection for the top-level
 * object.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimilarClaimsViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel> {

    /**
     * The wrapped instance, returned unchanged by getParcel and written by writeToParcel.
     */
    private ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel viewModel;

    public static final Parcelable.Creator<SimilarClaimsViewModel$$Parcelable> CREATOR = new Creator<SimilarClaimsViewModel$$Parcelable>() {
        @Override
        public SimilarClaimsViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SimilarClaimsViewModel$$Parcelable(SimilarClaimsViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SimilarClaimsViewModel$$Parcelable[] newArray(int i) {
            return new SimilarClaimsViewModel$$Parcelable[i];
        }
    };

    public SimilarClaimsViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(viewModel, parcel, i, new IdentityCollection ());
    }

    public static void write(ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel model, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 means this model has not been written yet with this collection.
        int key = identityCollection.getKey(model);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key is written before the id, matching read, which takes the int first and
            // then the string.
            parcel.writeInt(identityCollection.put(model));
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel getParcel() {
        return viewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key means the object was already read in this parcel, so the stored instance is
        // returned instead of reading more data.
        if (identityCollection.containsKey(identity)) {
            // A reserved but unfilled key means the object is still being built, so returning it
            // would form a loop and reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel) identityCollection.get(identity);
        }
        // The slot is reserved before the id is read, so a nested reference to this object during
        // construction is detected above.
        int reservedId = identityCollection.reserve ();
        String id = parcel.readString();
        ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel model = new ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel(id);
        identityCollection.put(reservedId, model);
        // Storing under both keys fills the reserved slot and lets later occurrences of the
        // written key resolve to this instance.
        identityCollection.put(identity, model);
        return model;
    }
}
