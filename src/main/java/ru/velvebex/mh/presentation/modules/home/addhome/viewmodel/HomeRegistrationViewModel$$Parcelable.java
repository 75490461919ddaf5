/*
 * Wraps a HomeRegistrationViewModel so Android can store it in a Parcel, writing and reading its
 * fields in one fixed order. write records each model in an IdentityCollection. A model already
 * seen is written as its key alone. A new model is written as a key followed by id, city, street,
 * state name, error and user address. read follows the same order and rebuilds the model through
 * its six-argument constructor, and a repeated key returns the instance already built.
 * writeToParcel and createFromParcel each start a fresh IdentityCollection, so shared instances
 * are tracked only within one parcel operation.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

// Parcel
public class HomeRegistrationViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<HomeRegistrationViewModel>
{
    /**
     * Model held by this wrapper: writeToParcel serializes it and getParcel hands it back.
     */
    private HomeRegistrationViewModel homeRegistrationViewModel$$0;

    // Creator
    public static final Parcelable.Creator<HomeRegistrationViewModel$$Parcelable> CREATOR =
        new Parcelable.Creator<HomeRegistrationViewModel$$Parcelable>()
        {
            @Override
            public HomeRegistrationViewModel$$Parcelable createFromParcel(Parcel parcel)
            {
                // A new identity collection for each top-level read, so keys from another parcel
                // cannot match.
                return new HomeRegistrationViewModel$$Parcelable(HomeRegistrationViewModel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public HomeRegistrationViewModel$$Parcelable[] newArray(int size)
            {
                return new HomeRegistrationViewModel$$Parcelable[size];
            }
        };

    // Constructors
    public HomeRegistrationViewModel$$Parcelable(HomeRegistrationViewModel model)
    {
        homeRegistrationViewModel$$0 = model;
    }

    // Parcelable interface
    @Override
    public int describeContents()
    {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags)
    {
        // A new identity collection for each top-level write, matching what createFromParcel does
        // on the reading side.
        write(homeRegistrationViewModel$$0, parcel, parcelableFlags, new IdentityCollection());
    }

    // ParcelWrapper interface
    @Override
    public HomeRegistrationViewModel getParcel()
    {
        return homeRegistrationViewModel$$0;
    }

    // Write
    public static void write(HomeRegistrationViewModel model,
                             Parcel parcel, int parcelableFlags, IdentityCollection identityCollection)
    {
        // Key of this model if it was already written in this pass; -1 means it has not been seen
        // yet.
        int key = identityCollection.getKey(model);
        if (key != -1)
        {
            // Repeated reference: only the key goes out, and read resolves it to the instance
            // registered under that key.
            parcel.writeInt(key);
        }
        else
        {
            // Генерируем идентификатор
            parcel.writeInt(identityCollection.put(model));
            // Сохраняем данные
            parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
            // Parcel.writeSerializable takes a Serializable, so City and Street must stay
            // Serializable for this and for the casts in read.
            parcel.writeSerializable(model.city);
            parcel.writeSerializable(model.street);
            // The enum is stored by name and null stays null; read maps it back with Enum.valueOf,
            // so renaming a State constant makes older parcels fail to read.
            parcel.writeString(model.state == null ? null : model.state.name());
            parcel.writeString(model.error);
            parcel.writeString(model.userAddress);
        }
    }

    // Read
    public static HomeRegistrationViewModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        // The first int is always the identity key that write put before the fields.
        int key = parcel.readInt();
        if (identityCollection.containsKey(key))
        {
            // A reserved key belongs to a model still being built higher up this same read.
            // Construction goes through a constructor, so a self-reference cannot be resolved yet.
            if (identityCollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " +
                    "continue.  This error is most likely due to using @ParcelConstructor or " +
                    "@ParcelFactory.");
            }
            else
            {
                // Already fully built, so the same instance is returned and shared references
                // survive the round trip.
                return (HomeRegistrationViewModel)identityCollection.get(key);
            }
        }
        else
        {
            // Набор из локальных переменных объекта
            int key2 = identityCollection.reserve();
            HomeRegistrationViewModel model;
            // These reads must match write exactly in order and type: id, city, street, state
            // name, error, user address.
            String id = parcel.readString();
            City city = (City)parcel.readSerializable();
            Street street = (Street)parcel.readSerializable();
            String stateName = parcel.readString();
            HomeRegistrationVmContract.State state = stateName == null ? null: Enum.valueOf(HomeRegistrationVmContract.State.class, stateName);
            String error = parcel.readString();
            String userAddress = parcel.readString();
            // Rebuilt through the @ParcelConstructor, which also restores the id and fires
            // notifyChange.
            model = new HomeRegistrationViewModel(id, city, street, state, error, userAddress);

            // Registered under both the reserved slot and the key from the stream, so a later
            // reference by either one resolves to this model.
            identityCollection.put(key2, model);
            identityCollection.put(key, model);

            return model;
        }
    }
}
