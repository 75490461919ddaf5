/*
 * Converts a HomeSearchViewModel to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a fresh IdentityCollection and call the static write and
 * read. These pass the same collection on to Home$$Parcelable for every list element, so a Home
 * shared between the two lists is written once and restored as one instance. Field order must
 * match on both sides: identity key, id, state, load-more state, homes, homesMore, cityId,
 * streetId, homeId, count, nextPage, error, errorLoadMore. Nullable lists and numbers use a
 * leading int where -1 means null.
 */
package ru.velvebex.mh.presentation.modules.home.search.viewmodel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeSearchViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel> {

    /**
     * The wrapped instance. The constructor sets it, and getParcel returns it to callers of the
     * wrapper.
     */
    private ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel homeSearchViewModel$$0;

    public HomeSearchViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel homeSearchViewModel$$0) {
        this.homeSearchViewModel$$0 = homeSearchViewModel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(homeSearchViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel homeSearchViewModel$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0;
        identity$$0 = identityMap$$0.getKey(homeSearchViewModel$$1);
        // A known key means this view model was already written into this parcel, so only the key
        // is emitted as a back-reference.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns the key that is written ahead of its fields.
            parcel$$1.writeInt(identityMap$$0.put(homeSearchViewModel$$1));
            parcel$$1.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(homeSearchViewModel$$1));
            ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.State _childValue;
            _childValue = homeSearchViewModel$$1.state;
            parcel$$1.writeString(_childValue == null ? null : _childValue.name());
            ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.StateLoadMore childValue$$1;
            childValue$$1 = homeSearchViewModel$$1.stateLoadMore;
            // Uses the same encoding as state: the constant name, or null.
            parcel$$1.writeString(childValue$$1 != null ? childValue$$1.name() : null);
            // Lists use their size as the null marker: -1 for null, otherwise the count followed
            // by each element. An empty list writes 0 and no elements.
            if (homeSearchViewModel$$1.homes == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(homeSearchViewModel$$1.homes.size());
                for(ru.velvebex.mh.data.model.presentation.home.Home homes : homeSearchViewModel$$1.homes) {
                    // The shared identity map lets a Home that was already written, for instance
                    // earlier in homes, be written again as only its key.
                    ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.write(homes, parcel$$1, flags, identityMap$$0);
                }
            }
            if (homeSearchViewModel$$1.homesMore == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(homeSearchViewModel$$1.homesMore.size());
                for(ru.velvebex.mh.data.model.presentation.home.Home homesMore : homeSearchViewModel$$1.homesMore) {
                    ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.write(homesMore, parcel$$1, flags, identityMap$$0);
                }
            }
            // Boxed numbers write a flag first: -1 for null, or 1 followed by the value. For
            // example, cityId 42 writes 1 then 42L, while null writes -1 alone.
            if (homeSearchViewModel$$1.cityId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(homeSearchViewModel$$1.cityId.longValue());
            }
            if (homeSearchViewModel$$1.streetId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(homeSearchViewModel$$1.streetId.longValue());
            }
            if (homeSearchViewModel$$1.homeId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(homeSearchViewModel$$1.homeId.longValue());
            }
            if (homeSearchViewModel$$1.count == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // count is an Integer, so its value goes out as an int, and read has to use
                // readInt for it.
                parcel$$1.writeInt(homeSearchViewModel$$1.count.intValue());
            }
            // Plain strings need no marker because writeString carries null itself.
            parcel$$1.writeString(homeSearchViewModel$$1.nextPage);
            parcel$$1.writeString(homeSearchViewModel$$1.error);
            parcel$$1.writeString(homeSearchViewModel$$1.errorLoadMore);
        }
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel getParcel() {
        return homeSearchViewModel$$0;
    }

    public static final Creator<HomeSearchViewModel$$Parcelable> CREATOR = new Creator<HomeSearchViewModel$$Parcelable>() {


        @Override
        public HomeSearchViewModel$$Parcelable[] newArray(int size) {
            return new HomeSearchViewModel$$Parcelable[size];
        }

        @Override
        public HomeSearchViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A new IdentityCollection per parcel keeps back-reference keys local to this one
            // read.
            return new HomeSearchViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel homeSearchViewModel$$2;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key means the object is still being constructed further up this read. The
            // constructor-based restore cannot resolve that, so it throws.
            if (identityMap$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            homeSearchViewModel$$2 = (ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel) identityMap$$1.get(identity$$1);
        } else {
            // Reserving before any field is read lets a nested Home read detect a reference back
            // to this view model.
            int identity$$2 = identityMap$$1.reserve();
            java.lang.String id$$0 = parcel$$2.readString();
            java.lang.String stateName$$0 = parcel$$2.readString();
            ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.State state$$0 = stateName$$0 == null ? null : (ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.State.class, stateName$$0);
            java.lang.String stateLoadMoreName$$0 = parcel$$2.readString();
            // valueOf throws IllegalArgumentException when a stored name matches no current
            // constant.
            ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.StateLoadMore stateLoadMore$$0 = stateLoadMoreName$$0 == null ? null : (ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.StateLoadMore) Enum.valueOf(ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.StateLoadMore.class, stateLoadMoreName$$0);
            // A negative size restores null, while a size of 0 gives an empty ArrayList, keeping
            // null and empty distinct.
            int homesSize$$0 = parcel$$2.readInt();
            @java.lang.SuppressWarnings("unchecked")
            java.util.List<ru.velvebex.mh.data.model.presentation.home.Home> homes$$0 = homesSize$$0 < 0 ? null : new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.home.Home>(homesSize$$0);
            if (homes$$0 != null) {
                for(int i$$0 = 0; i$$0 < homesSize$$0; i$$0++) {
                    // Each element is read with the same identity map, so a Home seen earlier in
                    // this parcel comes back as the existing instance rather than a copy.
                    homes$$0.add(ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            int homesMoreSize$$0 = parcel$$2.readInt();
            @java.lang.SuppressWarnings("unchecked")
            java.util.List<ru.velvebex.mh.data.model.presentation.home.Home> homesMore$$0 = homesMoreSize$$0 < 0 ? null : new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.home.Home>(homesMoreSize$$0);
            if (homesMore$$0 != null) {
                for(int i$$1 = 0; i$$1 < homesMoreSize$$0; i$$1++) {
                    homesMore$$0.add(ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            // Each readInt here is the null flag. The value is read only when the flag is not
            // negative, matching the flag-then-value order from write.
            java.lang.Long cityId$$0 = parcel$$2.readInt() < 0 ? null : parcel$$2.readLong();
            java.lang.Long streetId$$0 = parcel$$2.readInt() < 0 ? null : parcel$$2.readLong();
            java.lang.Long homeId$$0 = parcel$$2.readInt() < 0 ? null : parcel$$2.readLong();
            // Reads an int value, not a long, matching how count was written.
            java.lang.Integer count$$0 = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
            @java.lang.SuppressWarnings("unchecked")
            java.lang.String nextPage$$0 = parcel$$2.readString();
            @java.lang.SuppressWarnings("unchecked")
            java.lang.String error$$0 = parcel$$2.readString();
            @java.lang.SuppressWarnings("unchecked")
            java.lang.String errorLoadMore$$0 = parcel$$2.readString();
            // Arguments are passed by position and must stay in the parcel constructor's parameter
            // order.
            homeSearchViewModel$$2 = new ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel(id$$0, state$$0, stateLoadMore$$0, homes$$0, homesMore$$0, cityId$$0, streetId$$0, homeId$$0, count$$0, nextPage$$0, error$$0, errorLoadMore$$0);
            // Both the reserved slot and the parcel key map to the finished instance, so later
            // back-references in this parcel return it.
            identityMap$$1.put(identity$$2, homeSearchViewModel$$2);
            identityMap$$1.put(identity$$1, homeSearchViewModel$$2);
        }
        return homeSearchViewModel$$2;
    }
}
