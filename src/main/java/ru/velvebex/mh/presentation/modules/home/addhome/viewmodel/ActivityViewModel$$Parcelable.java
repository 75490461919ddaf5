/*
 * Wraps an ActivityViewModel as an Android Parcelable using Parceler's format, writing its id and
 * state and rebuilding it through the view model's parcel constructor. write and read share a
 * numbering scheme through IdentityCollection. The first time an instance is seen it gets a fresh
 * integer, and its fields follow that number. A repeat appearance writes only the integer, so
 * shared references stay shared after reading. The CREATOR entry point starts each read with a
 * fresh identity map, as writeToParcel does for writes.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;

public class ActivityViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel> {

    private ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel activityViewModel$$0;

    public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel activityViewModel$$2) {
        activityViewModel$$0 = activityViewModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(activityViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel activityViewModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written. Any other value means it was already
        // written in this pass, so only the back-reference number goes out.
        int identity$$0 = identityMap$$0.getKey(activityViewModel$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
            return;
        }
        parcel$$0.writeInt(identityMap$$0.put(activityViewModel$$1));
        // The id field belongs to AbstractViewModel and is read through its package helper. It is
        // written first so that read can pass it to the constructor.
        parcel$$0.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(activityViewModel$$1));
        ActivityVmContract.State s = activityViewModel$$1.state;
        // The enum is stored by name, with null written as a null string. read maps null back to
        // null and uses Enum.valueOf otherwise, so renaming a State constant breaks restoring
        // parcels written with the old name.
        parcel$$0.writeString(s == null ? null : s.name());
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel getParcel() {
        return activityViewModel$$0;
    }

    public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new Creator<ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel$$Parcelable>() {

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel$$Parcelable[] newArray(int n) {
            return new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel$$Parcelable[n];
        }

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }
    };

    public static ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1.readInt();
        // A number already in the map is a back-reference to an instance read earlier in this
        // pass.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved but unfilled slot means the instance is still being constructed, so a
            // reference to it cannot be satisfied.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel) identityMap$$1.get(identity$$1));
        } else {
            // The slot is reserved before any field is read. The reads must match write exactly:
            // id, then the state name.
            int key$$2 = identityMap$$1.reserve();
            String id$$0 = parcel$$1.readString();
            String s$$0 = parcel$$1.readString();
            ActivityVmContract.State state$$1 = s$$0 != null ? Enum.valueOf(ActivityVmContract.State.class, s$$0) : null;
            ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel activityViewModel$$4 = new ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel(id$$0, state$$1);
            // Both the reserved slot and the number from the stream map to the new instance, so
            // later back-references resolve to it.
            identityMap$$1.put(key$$2, activityViewModel$$4);
            identityMap$$1.put(identity$$1, activityViewModel$$4);
            return activityViewModel$$4;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
