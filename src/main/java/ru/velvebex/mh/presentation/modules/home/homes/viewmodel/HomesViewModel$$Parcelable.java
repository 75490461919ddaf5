/*
 * Writes a HomesViewModel into an Android Parcel and rebuilds it from one, keeping object identity
 * within a single pass. writeToParcel and CREATOR each start a fresh IdentityCollection and pass
 * it to the static write and read. Those methods pass the same map to Home$$Parcelable for every
 * nested Home, so an object met twice is stored once and later appears only as its key. Fields go
 * out in a fixed order: key, id, state, stateRefresh, homes, isLimitReached, totalNotice, error.
 * They are read back in exactly that order, so any field change must be made on both sides.
 */
package ru.velvebex.mh.presentation.modules.home.homes.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;

public class HomesViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel>
{

    private ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel homesViewModel$$2;
    public final static Creator<HomesViewModel$$Parcelable> CREATOR = new Creator<HomesViewModel$$Parcelable>() {


        public HomesViewModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level unparcel gets its own identity map, so keys from one parcel never
            // resolve to objects from another.
            return new HomesViewModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public HomesViewModel$$Parcelable[] newArray(int size) {
            return new HomesViewModel$$Parcelable[size] ;
        }

    }
    ;

    public HomesViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel homesViewModel$$3) {
        this.homesViewModel$$2 = homesViewModel$$3;
    }

    public ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel getParcel() {
        return homesViewModel$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(homesViewModel$$2, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel homesViewModel$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written in this pass. Otherwise only its key is
        // written, and read later returns the instance already rebuilt under that key.
        int identity$$3 = identityMap$$1 .getKey(homesViewModel$$1);
        if (identity$$3 != -1) {
            parcel$$4 .writeInt(identity$$3);
        } else {
            // put assigns the next key in sequence, and read's reserve hands out keys in the same
            // order, so both sides number objects alike.
            parcel$$4 .writeInt(identityMap$$1 .put(homesViewModel$$1));
            // The id belongs to AbstractViewModel, so it is fetched through the package helper
            // rather than by direct field access.
            parcel$$4 .writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(homesViewModel$$1));
            // Enums travel as their name() string, with a null string for a null value. read turns
            // the string back with valueOf.
            parcel$$4 .writeString((homesViewModel$$1 .state == null)?null:homesViewModel$$1 .state.name());
            parcel$$4 .writeString((homesViewModel$$1 .stateRefresh == null)?null:homesViewModel$$1 .stateRefresh.name());
            // Example: a list of two homes writes 2 followed by two Home records, and an empty
            // list writes 0. A null list writes -1, which read maps back to null rather than to an
            // empty list.
            if ((homesViewModel$$1 .homes == null)) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(homesViewModel$$1 .homes.size());
                for (Home home$$1 : homesViewModel$$1 .homes) {
                    Home$$Parcelable.write(home$$1, parcel$$4, flags, identityMap$$1);
                }
            }
            // Nullable boxed values carry a presence marker. true writes 1 then 1, false writes 1
            // then 0, and null writes only -1 with no second int.
            if ((homesViewModel$$1 .isLimitReached == null)) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeInt(((homesViewModel$$1 .isLimitReached)?1 : 0));
            }
            if ((homesViewModel$$1 .totalNotice == null)) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeInt(homesViewModel$$1 .totalNotice);
            }
            parcel$$4 .writeString(homesViewModel$$1 .error);
        }
    }

    public static HomesViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$4 = parcel$$4 .readInt();
        // A known key means this instance was already met in the pass. If the key is still only
        // reserved, its constructor has not run yet, so the reference forms a loop that cannot be
        // resolved and the method throws.
        if (identityMap$$2 .containsKey(identity$$4)) {
            if (identityMap$$2 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((HomesViewModel) identityMap$$2 .get(identity$$4));
        }
        // The slot is reserved before any field is read because the object can only be constructed
        // once every field, nested homes included, is known.
        int reservation$$2 = identityMap$$2 .reserve();
        HomesViewModel homesViewModel$$5;
        String id$$1 = parcel$$4 .readString();
        HomesVmContract.State state$$1;
        String tmpState$$1 = parcel$$4 .readString();
        state$$1 = ((tmpState$$1 == null)?null:ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.State.valueOf(tmpState$$1));
        HomesVmContract.StateRefresh stateRefresh$$1;
        String tmpStateRefresh$$1 = parcel$$4 .readString();
        stateRefresh$$1 = ((tmpStateRefresh$$1 == null)?null:ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.StateRefresh.valueOf(tmpStateRefresh$$1));
        List<Home> homes$$1;
        int homes$$3 = parcel$$4 .readInt();
        if (homes$$3 < 0) {
            homes$$1 = null;
        } else {
            homes$$1 = new ArrayList<Home>(homes$$3);
            for (int i$$3 = 0; (i$$3 <homes$$3); i$$3 ++) {
                homes$$1 .add(Home$$Parcelable.read(parcel$$4, identityMap$$2));
            }
        }
        Boolean isLimitReached$$1;
        Boolean tmpIsLimitReached$$1 = null;
        // Reads the presence marker first. A negative marker means null and no value follows, so
        // the second readInt must stay inside this branch to keep the stream aligned.
        if (parcel$$4 .readInt() >= 0) {
            tmpIsLimitReached$$1 = (parcel$$4 .readInt() == 1);
        }
        isLimitReached$$1 = tmpIsLimitReached$$1;
        Integer totalNotice$$1;
        Integer tmpTotalNotice$$1 = null;
        if (parcel$$4 .readInt() >= 0) {
            tmpTotalNotice$$1 = parcel$$4 .readInt();
        }
        totalNotice$$1 = tmpTotalNotice$$1;
        String error$$1 = parcel$$4 .readString();
        homesViewModel$$5 = new ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel(id$$1, state$$1, stateRefresh$$1, homes$$1, isLimitReached$$1, totalNotice$$1, error$$1);
        // The instance is stored under both the reserved slot and the key read from the parcel, so
        // a later reference by either key returns it.
        identityMap$$2 .put(reservation$$2, homesViewModel$$5);
        identityMap$$2 .put(identity$$4, homesViewModel$$5);
        return homesViewModel$$5;
    }

}
