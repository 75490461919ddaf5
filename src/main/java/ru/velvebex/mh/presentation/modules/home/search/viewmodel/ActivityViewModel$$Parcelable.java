/*
 * Converts an ActivityViewModel to and from an Android Parcel so it can be saved and rebuilt
 * later. The wrapper holds one instance. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection and delegate to the static write and read, which other wrappers can
 * also call with a shared collection. Write and read must handle the same fields in the same
 * order: identity key, id, state name, error, city. Changing one side without the other misaligns
 * every later read.
 */
package ru.velvebex.mh.presentation.modules.home.search.viewmodel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivityViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel> {

    /**
     * The wrapped instance. The constructor or createFromParcel sets it with the restored object,
     * and getParcel hands it back.
     */
    private ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel activityViewModel$$0;

    public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel activityViewModel$$0) {
        this.activityViewModel$$0 = activityViewModel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(activityViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel activityViewModel$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0;
        // getKey returns -1 when this instance has not yet been written through this collection.
        // Otherwise only its earlier key is written, so an object reached twice is stored once.
        identity$$0 = identityMap$$0.getKey(activityViewModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key. The key is written first so read
            // can tell a new object from a back-reference.
            parcel$$1.writeInt(identityMap$$0.put(activityViewModel$$1));
            // The id lives in AbstractViewModel and is read through this helper accessor.
            parcel$$1.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(activityViewModel$$1));
            ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.State _childValue;
            _childValue = activityViewModel$$1.state;
            // The enum is stored by constant name, with null written for a null state; read turns
            // the name back into a constant with Enum.valueOf.
            parcel$$1.writeString(_childValue == null ? null : _childValue.name());
            parcel$$1.writeString(activityViewModel$$1.error);
            // City is written with Java serialization rather than a wrapper of its own, so it has
            // to remain Serializable for this call to compile.
            parcel$$1.writeSerializable(activityViewModel$$1.city);
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel getParcel() {
        return activityViewModel$$0;
    }

    public static final Creator<ActivityViewModel$$Parcelable> CREATOR = new Creator<ActivityViewModel$$Parcelable>() {


        @Override
        public ActivityViewModel$$Parcelable[] newArray(int size) {
            return new ActivityViewModel$$Parcelable[size];
        }

        @Override
        public ActivityViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each createFromParcel uses a new IdentityCollection, so keys only have meaning
            // within a single parcel.
            return new ActivityViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel activityViewModel$$2;
        int identity$$1 = parcel$$2.readInt();
        // A known key means the object was already restored in this parcel. If that key is only
        // reserved, the object is still being built and its constructor has not run, so the loop
        // aborts with an exception.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            activityViewModel$$2 = (ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel) identityMap$$1.get(identity$$1);
        } else {
            // The slot is reserved before any field is read. This lets nested reads detect a
            // reference back to this object while it is still under construction.
            int identity$$2 = identityMap$$1.reserve();
            java.lang.String id$$0 = parcel$$2.readString();
            java.lang.String stateName$$0 = parcel$$2.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches a
            // constant, for example after a State value is renamed.
            ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.State state$$0 = stateName$$0 == null ? null : (ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.State.class, stateName$$0);
            @java.lang.SuppressWarnings("unchecked")
            java.lang.String error$$0 = parcel$$2.readString();
            java.lang.Object city$$0 = parcel$$2.readSerializable();
            activityViewModel$$2 = new ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel(id$$0, state$$0, error$$0, ((ru.velvebex.mh.data.model.presentation.City) city$$0));
            // Both the reserved slot and the key read from the parcel are mapped to the finished
            // instance, so later back-references in this parcel return it instead of building a
            // copy.
            identityMap$$1.put(identity$$2, activityViewModel$$2);
            identityMap$$1.put(identity$$1, activityViewModel$$2);
        }
        return activityViewModel$$2;
    }
}
