/*
 * Saves a NavigationViewModel into an Android Parcel and rebuilds it, following the Parceler
 * wrapper pattern of wrapping the model for writeToParcel and unwrapping it through CREATOR and
 * getParcel. write and read must handle fields in exactly the same order: identity key, id, city
 * as Serializable, six int counters, the deny list as a length followed by strings, then the user
 * profile through its own generated writer. One IdentityCollection is passed through the nested
 * calls, so an object already written is sent again as only its key and shared references survive
 * the round trip.
 */
package ru.velvebex.mh.presentation.modules.navigation.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class NavigationViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<NavigationViewModel> {

  private NavigationViewModel navigationViewModel;

  public NavigationViewModel$$Parcelable(NavigationViewModel model) {
    navigationViewModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(navigationViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(NavigationViewModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A model already in the collection is written as its existing key with no fields; read sees
    // that key and returns the stored instance.
    int key = identityCollection.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    } else {
      // First visit: record the model and write its new key before its fields, so read can tie
      // this key to the rebuilt object.
      parcel.writeInt(identityCollection.put(model));
    }
    parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
    parcel.writeSerializable(model.city);
    parcel.writeInt(model.homeNoticesCounter);
    parcel.writeInt(model.notificationsCounter);
    parcel.writeInt(model.claimNoticesCounter);
    parcel.writeInt(model.votingCounter);
    parcel.writeInt(model.repairWorksCounter);
    parcel.writeInt(model.ticketsCounter);
    // -1 marks a null list so read can tell it apart from an empty one; for example ["a","b"] is
    // written as 2, "a", "b".
    if (model.denyModules == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.denyModules.size());
      for (java.lang.String module : model.denyModules) {
        parcel.writeString(module);
      }
    }
    // The profile is written last and shares the identity collection, so a profile that was
    // already written appears here only as its key.
    UserProfile$$Parcelable.write(model.userProfile, parcel, flags, identityCollection);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NavigationViewModel getParcel() {
    return navigationViewModel;
  }

  public static NavigationViewModel read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known key means this model was already read from the parcel. A key that is still reserved
    // means the model is being built further up the call chain, so returning it would hand back an
    // unfinished object.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NavigationViewModel) identityCollection.get(identity);
    }
    // A slot is reserved before any nested data is read so that a reference back to this model
    // during construction is detected as a loop.
    int reservation = identityCollection.reserve();
    java.lang.String id = parcel.readString();
    City city = (City) parcel.readSerializable();
    int homeNoticesCounter = parcel.readInt();
    int notificationsCounter = parcel.readInt();
    int claimNoticesCounter = parcel.readInt();
    int votingCounter = parcel.readInt();
    int repairWorksCounter = parcel.readInt();
    int ticketsCounter = parcel.readInt();
    int denyModulesSize = parcel.readInt();
    java.util.ArrayList<java.lang.String> denyModules;
    // A negative size is the null marker written by write.
    if (denyModulesSize < 0) {
      denyModules = null;
    } else {
      denyModules = new java.util.ArrayList<java.lang.String>(denyModulesSize);
      for (int i = 0; i < denyModulesSize; i++) {
        java.lang.String module = parcel.readString();
        denyModules.add(module);
      }
    }
    NavigationViewModel model = new NavigationViewModel(id, city, homeNoticesCounter, notificationsCounter, claimNoticesCounter, votingCounter, repairWorksCounter, ticketsCounter, denyModules);
    // The constructed model is stored under its reserved slot before userProfile is read, so a
    // back-reference inside the profile resolves to this instance.
    identityCollection.put(reservation, model);
    // userProfile is not a constructor parameter, so it is assigned directly after construction.
    model.userProfile = UserProfile$$Parcelable.read(parcel, identityCollection);
    identityCollection.put(identity, model);
    return model;
  }

  public static final Creator<NavigationViewModel$$Parcelable> CREATOR = new Creator<NavigationViewModel$$Parcelable>() {
    @Override
    public NavigationViewModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts a fresh IdentityCollection, as writeToParcel does, so keys
      // only refer to objects within one parcel.
      return new NavigationViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NavigationViewModel$$Parcelable[] newArray(int size) {
      return new NavigationViewModel$$Parcelable[size];
    }
  };
}
