/*
 * Converts a PasswordViewModel to and from an Android Parcel. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and hand it to the static write and read, so a model met twice in one
 * parcel is stored once and later referenced by its integer key. write and read must keep one
 * field order: key, id, state, stateReady, canChangePass, current, new and repeated password,
 * error, errorReady. Reading rebuilds the model through its nine-argument constructor.
 */
package ru.velvebex.mh.presentation.modules.settings.password.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

public class PasswordViewModel$$Parcelable implements Parcelable, ParcelWrapper<PasswordViewModel> {

    private PasswordViewModel passwordViewModel$$0;
    public static final Creator<PasswordViewModel$$Parcelable> CREATOR = new Creator<PasswordViewModel$$Parcelable>() {
        @Override
        public PasswordViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new PasswordViewModel$$Parcelable(PasswordViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PasswordViewModel$$Parcelable[] newArray(int size) {
            return new PasswordViewModel$$Parcelable[size];
        }
    };

    public PasswordViewModel$$Parcelable(PasswordViewModel model) {
        passwordViewModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(passwordViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PasswordViewModel model, Parcel parcel, int flags, IdentityCollection collection) {
        // A key other than -1 means this model is already in the parcel, so only its key is
        // written.
        int key = collection.getKey(model);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(model));
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
            // Enums travel as name() strings, with null kept as null; read maps them back with
            // Enum.valueOf.
            parcel.writeString(model.state == null ? null : model.state.name());
            parcel.writeString(model.stateReady == null ? null : model.stateReady.name());
            // Written as 1 or 0; read treats only 1 as true.
            parcel.writeInt(model.canChangePass ? 1 : 0);
            parcel.writeString(model.currentPass);
            parcel.writeString(model.newPass);
            parcel.writeString(model.repeatPass);
            parcel.writeString(model.error);
            parcel.writeString(model.errorReady);
        }
    }

    @Override
    public PasswordViewModel getParcel() {
        return passwordViewModel$$0;
    }

    public static PasswordViewModel read(Parcel parcel, IdentityCollection collection) {
        int key = parcel.readInt();
        if (collection.containsKey(key)) {
            // A key still marked reserved belongs to a model whose fields are still being read, so
            // meeting it again means the model refers back to itself.
            if (collection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PasswordViewModel) collection.get(key);
            }
        } else {
            // Reserving before any field is read is what lets a nested reference to this model be
            // caught above.
            int reserved = collection.reserve();
            String id = parcel.readString();
            String stateName = parcel.readString();
            // A name with no matching State constant makes Enum.valueOf throw
            // IllegalArgumentException.
            PasswordVmContract.State state = stateName == null ? null : Enum.valueOf(PasswordVmContract.State.class, stateName);
            String stateReadyName = parcel.readString();
            PasswordVmContract.StateReady stateReady = stateReadyName == null ? null : Enum.valueOf(PasswordVmContract.StateReady.class, stateReadyName);
            boolean canChangePass = parcel.readInt() == 1;
            String currentPass = parcel.readString();
            String newPass = parcel.readString();
            String repeatPass = parcel.readString();
            String error = parcel.readString();
            String errorReady = parcel.readString();
            PasswordViewModel passwordViewModel = new PasswordViewModel(id, state, stateReady, canChangePass, currentPass, newPass, repeatPass, error, errorReady);
            collection.put(reserved, passwordViewModel);
            // Stored under the parcel key too, so later occurrences of that key return this same
            // instance.
            collection.put(key, passwordViewModel);
            return passwordViewModel;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
