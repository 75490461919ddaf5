/*
 * Writes a ClaimsListViewModel into an Android Parcel and reads it back, wrapping it as a
 * Parcelable. Both directions keep an IdentityCollection, so an instance met twice is written once
 * and afterwards referenced only by its integer key. The order used by write is identity, id,
 * home, error, then filter name. read must consume exactly that order, so adding or reordering a
 * field means changing both together. Claims, page and the loading flags are not written.
 */
package ru.velvebex.mh.presentation.modules.claims.list.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;

// Generated code from Parceler
@SuppressWarnings("unchecked")
public class ClaimsListViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel>
{

    /**
     * The wrapped view model that getParcel returns.
     */
    private ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel viewModel$$0;
    public final static Parcelable.Creator<ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel$$Parcelable>CREATOR = new Creator<ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel$$Parcelable>() {


        @Override
        public ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$0) {
            // Each top-level read gets a new IdentityCollection, so keys from one parcel are never
            // resolved against another.
            return new ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel$$Parcelable(read(parcel$0, new IdentityCollection()));
        }

        @Override
        public ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel$$Parcelable[] newArray(int size$0) {
            return new ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel$$Parcelable[size$0] ;
        }

    }
    ;

    public ClaimsListViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel viewModel$$2) {
        viewModel$$0 = viewModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$0, int flags) {
        // Each top-level write likewise starts with an empty IdentityCollection.
        write(viewModel$$0, parcel$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel viewModel$$1, android.os.Parcel parcel$1, int flags$0, IdentityCollection identityMap$0) {
        // getKey gives -1 for an object not yet written in this pass.
        int identity$0 = identityMap$0 .getKey(viewModel$$1);
        if (identity$0 != -1) {
            // A repeat writes only its key. For example, if the first write stored key 1 plus all
            // fields, a second reference to the same object stores just 1.
            parcel$1 .writeInt(identity$0);
        } else {
            parcel$1 .writeInt(identityMap$0 .put(viewModel$$1));
            // id lives in AbstractViewModel, so it is reached through the package helper rather
            // than as a field.
            parcel$1 .writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel$$1));
            Home$$Parcelable.write(viewModel$$1 .home, parcel$1, flags$0, identityMap$0);
            parcel$1 .writeString(viewModel$$1 .error);
            // The enum is stored by name, with a null string for a null filter, which read turns
            // back into null.
            ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter filter = viewModel$$1 .filter;
            if (filter == null) {
                parcel$1 .writeString(null);
            } else {
                parcel$1 .writeString(filter .name());
            }
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel getParcel() {
        return viewModel$$0;
    }

    public static ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel read(android.os.Parcel parcel$2, IdentityCollection identityMap$1) {
        // The first int is always the identity key put there by write.
        int identity$1 = parcel$2 .readInt();
        if (identityMap$1 .containsKey(identity$1)) {
            // A reserved key means this same instance is still being built higher up in this read.
            // That is a reference loop, and it cannot be resolved because the constructor needs
            // every field first.
            if (identityMap$1 .isReserved(identity$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel) identityMap$1 .get(identity$1));
        } else {
            // The key is reserved before nested objects such as home are read, so any loop back to
            // this instance is caught above.
            int key$0 = identityMap$1 .reserve();
            java.lang.String id = parcel$2 .readString();
            Home home = Home$$Parcelable.read(parcel$2, identityMap$1);
            java.lang.String error = parcel$2 .readString();
            java.lang.String filterName = parcel$2 .readString();
            // Enum.valueOf throws if the stored name matches no constant.
            ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter filter = filterName == null ? null : Enum.valueOf(ClaimsListFilter.class, filterName);
            // Built through the @ParcelConstructor, which gives the unstored fields their starting
            // values.
            ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel viewModel$$4 = new ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel(id, home, error, filter);
            // Registered under both the reserved key and the written identity, so later references
            // by either key resolve to this one instance.
            identityMap$1 .put(key$0, viewModel$$4);
            identityMap$1 .put(identity$1, viewModel$$4);
            return viewModel$$4;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
