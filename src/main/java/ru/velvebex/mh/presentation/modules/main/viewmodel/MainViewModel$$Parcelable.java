/*
 * Flattens a MainViewModel into an Android Parcel and rebuilds it in the format Parceler's runtime
 * uses. write and read must walk the fields in exactly the same order: identity key, id, state,
 * city, user profile, active tabs, token flag, five counters, offline flag, filtered tabs, then
 * the voting and tickets counters. One IdentityCollection is shared across a whole write or read,
 * mapping instances to integer keys so an object already seen is written as just its key and
 * restored as the same instance. CREATOR and writeToParcel each start a fresh collection, while
 * the static methods let an enclosing writer or reader pass its own.
 */
package ru.velvebex.mh.presentation.modules.main.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentenor.mixture.viewmodel.AbstractViewModel$$PackageHelper;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.UserProfile$$Parcelable;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;

public class MainViewModel$$Parcelable implements Parcelable, ParcelWrapper<MainViewModel> {

    public static final Parcelable.Creator<MainViewModel$$Parcelable> CREATOR = new Parcelable.Creator<MainViewModel$$Parcelable>() {
        @Override
        public MainViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MainViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MainViewModel$$Parcelable[] newArray(int size) {
            return new MainViewModel$$Parcelable[size];
        }
    };

    private MainViewModel mainViewModel;

    public MainViewModel$$Parcelable(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mainViewModel, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey gives -1 for an instance not yet written; otherwise only its existing key goes out
     * and the fields are skipped, since the reader already holds that object.
     */
    public static void write(MainViewModel mainViewModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(mainViewModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(mainViewModel));
            // The id lives in the AbstractViewModel base, so it is read through the package helper
            // rather than as a field here.
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(mainViewModel));
            parcel.writeInt(mainViewModel.state);
            parcel.writeSerializable(mainViewModel.city);
            // Passing the same identity collection lets a profile referenced elsewhere in the same
            // parcel be written once and restored as one shared instance.
            UserProfile$$Parcelable.write(mainViewModel.userProfile, parcel, flags, identityCollection);
            // A size of -1 marks a null list, so the reader can tell null apart from an empty
            // list, which is written as size 0.
            if (mainViewModel.activeTabs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mainViewModel.activeTabs.size());
                for (ModuleItem moduleItem : mainViewModel.activeTabs) {
                    parcel.writeParcelable(moduleItem, flags);
                }
            }
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(mainViewModel.gcmTokenDelivered ? 1 : 0);
            parcel.writeInt(mainViewModel.incidentsCounter);
            parcel.writeInt(mainViewModel.homeNoticesCounter);
            parcel.writeInt(mainViewModel.notificationsCounter);
            parcel.writeInt(mainViewModel.homesCounter);
            parcel.writeInt(mainViewModel.claimNoticesCounter);
            parcel.writeInt(mainViewModel.offlineMode ? 1 : 0);
            if (mainViewModel.filteredTabs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mainViewModel.filteredTabs.size());
                for (ModuleItem moduleItem : mainViewModel.filteredTabs) {
                    parcel.writeParcelable(moduleItem, flags);
                }
            }
            parcel.writeInt(mainViewModel.votingCounter);
            parcel.writeInt(mainViewModel.ticketsCounter);
        }
    }

    @Override
    public MainViewModel getParcel() {
        return mainViewModel;
    }

    /**
     * A known key that is still only reserved means the object refers back to itself while its
     * constructor arguments are being read, which cannot be resolved, so an exception is thrown;
     * any other known key returns the cached instance.
     */
    public static MainViewModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        MainViewModel result;
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (MainViewModel) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            String id = parcel.readString();
            int state = parcel.readInt();
            City city = (City) parcel.readSerializable();
            UserProfile userProfile = UserProfile$$Parcelable.read(parcel, identityCollection);
            ArrayList<ModuleItem> activeTabs;
            int activeTabsSize = parcel.readInt();
            // Any negative size, such as the -1 written for null, restores null.
            if (activeTabsSize < 0) {
                activeTabs = null;
            } else {
                activeTabs = new ArrayList<>(activeTabsSize);
                for (int i = 0; i < activeTabsSize; i++) {
                    activeTabs.add((ModuleItem) parcel.readParcelable(MainViewModel$$Parcelable.class.getClassLoader()));
                }
            }
            // Java evaluates arguments left to right, so the six inline reads take the token flag,
            // then the incidents, home notices, notifications, homes and claim notices counters,
            // matching the write order.
            MainViewModel created = new MainViewModel(id, state, city, userProfile, activeTabs, parcel.readInt() == 1, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            // Replacing the reservation with the built instance lets nested reads that follow
            // refer back to it.
            identityCollection.put(reservation, created);
            // Fields the constructor does not take are set afterwards, still in write order.
            created.offlineMode = parcel.readInt() == 1;
            ArrayList<ModuleItem> filteredTabs;
            int filteredTabsSize = parcel.readInt();
            if (filteredTabsSize < 0) {
                filteredTabs = null;
            } else {
                filteredTabs = new ArrayList<>(filteredTabsSize);
                for (int i = 0; i < filteredTabsSize; i++) {
                    filteredTabs.add((ModuleItem) parcel.readParcelable(MainViewModel$$Parcelable.class.getClassLoader()));
                }
            }
            created.filteredTabs = filteredTabs;
            created.votingCounter = parcel.readInt();
            created.ticketsCounter = parcel.readInt();
            result = created;
            // Registering under the key read from the parcel lets later references carrying that
            // key resolve to this instance.
            identityCollection.put(identity, result);
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
