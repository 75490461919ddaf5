/*
 * Moves a HomeContacts across an Android Parcel. It writes the division list, then the main
 * contact, then the dispatcher contact, handing each Contact to HomeContacts$Contact$$Parcelable
 * with the same IdentityCollection. Because that collection is shared across the whole graph, a
 * Contact that appears more than once, such as one instance used as both main and dispatcher, is
 * written in full once and then only as its key. read hands back the same instance for that key.
 * read consumes exactly the order write produces.
 */
package ru.velvebex.mh.data.model.presentation.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeContacts$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.home.HomeContacts>
{

  private ru.velvebex.mh.data.model.presentation.home.HomeContacts homeContacts$$0;

  public HomeContacts$$Parcelable(ru.velvebex.mh.data.model.presentation.home.HomeContacts homeContacts$$0) {
    this.homeContacts$$0 = homeContacts$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(homeContacts$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.home.HomeContacts homeContacts$$1, Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(homeContacts$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(homeContacts$$1));
      // getDivision turns a null list into an empty one, so a null division is written as count 0
      // and comes back as an empty list rather than null.
      if (homeContacts$$1.getDivision() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(homeContacts$$1.getDivision().size());
        for (ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact contact$$0 : homeContacts$$1.getDivision()) {
          // Passing identityMap$$0 along, rather than a new collection, is what lets repeated
          // contacts share one key.
          ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.write(contact$$0, parcel$$0, flags, identityMap$$0);
        }
      }
      // Main is written before dispatcher, and read relies on that order.
      ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.write(homeContacts$$1.getMain(), parcel$$0, flags, identityMap$$0);
      ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.write(homeContacts$$1.getDispatcher(), parcel$$0, flags, identityMap$$0);
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.home.HomeContacts getParcel() {
    return homeContacts$$0;
  }

  public static ru.velvebex.mh.data.model.presentation.home.HomeContacts read(Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.data.model.presentation.home.HomeContacts) identityMap$$1.get(identity$$1);
    }
    ru.velvebex.mh.data.model.presentation.home.HomeContacts homeContacts$$2;
    // The container is registered under a reservation before its contacts are read, and under its
    // written key after they are all set.
    int reservation$$0 = identityMap$$1.reserve();
    homeContacts$$2 = new ru.velvebex.mh.data.model.presentation.home.HomeContacts();
    identityMap$$1.put(reservation$$0, homeContacts$$2);
    List<ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact> list$$0;
    // A negative count restores a null list. For count 3, three Contacts are read in turn, and any
    // of them may be a back-reference to one read earlier.
    int count$$0 = parcel$$1.readInt();
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact>();
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0.add(ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.read(parcel$$1, identityMap$$1));
      }
    }
    homeContacts$$2.setDivision(list$$0);
    homeContacts$$2.setMain(ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.read(parcel$$1, identityMap$$1));
    // If the dispatcher was written as a key already used by main, this read returns the very
    // Contact object already set as main.
    homeContacts$$2.setDispatcher(ru.velvebex.mh.data.model.presentation.home.HomeContacts$Contact$$Parcelable.read(parcel$$1, identityMap$$1));
    identityMap$$1.put(identity$$1, homeContacts$$2);
    return homeContacts$$2;
  }

  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<HomeContacts$$Parcelable> CREATOR = new Creator<HomeContacts$$Parcelable>() {
    @Override
    public HomeContacts$$Parcelable[] newArray(int size) {
      return new HomeContacts$$Parcelable[size];
    }

    @Override
    public HomeContacts$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new HomeContacts$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  };
}
