/*
 * Moves a single HomeContacts.Contact across an Android Parcel. It can do this on its own, through
 * writeToParcel and the CREATOR with a fresh IdentityCollection. It can also do it as part of a
 * HomeContacts, through the static write and read with the collection that wrapper passes in. Each
 * contact is an identity key followed by number, divider flag, name and comment, or the key alone
 * when the collection has already seen that instance.
 */
package ru.velvebex.mh.data.model.presentation.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeContacts$Contact$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact>
{

  private ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact contact$$0;

  public HomeContacts$Contact$$Parcelable(ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact contact$$0) {
    this.contact$$0 = contact$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(contact$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact contact$$1, Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this instance has no key yet in the collection, so its fields must be written out
    // in full.
    int identity$$0 = identityMap$$0.getKey(contact$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(contact$$1));
      parcel$$0.writeString(contact$$1.getNumber());
      // The divider flag is stored as 1 or 0, and read treats only 1 as true.
      parcel$$0.writeInt(contact$$1.isDivider() ? 1 : 0);
      parcel$$0.writeString(contact$$1.getName());
      parcel$$0.writeString(contact$$1.getComment());
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact getParcel() {
    return contact$$0;
  }

  public static ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact read(Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key already present refers to a Contact read earlier in the same graph. A reserved key
    // means that contact is still being built, and reading stops with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact) identityMap$$1.get(identity$$1);
    }
    ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact contact$$2;
    // The reservation holds while number, divider, name and comment are read. The finished Contact
    // is then stored under the written key so that later back-references find it.
    int reservation$$0 = identityMap$$1.reserve();
    contact$$2 = new ru.velvebex.mh.data.model.presentation.home.HomeContacts.Contact();
    identityMap$$1.put(reservation$$0, contact$$2);
    contact$$2.setNumber(parcel$$1.readString());
    contact$$2.setDivider(parcel$$1.readInt() == 1);
    contact$$2.setName(parcel$$1.readString());
    contact$$2.setComment(parcel$$1.readString());
    identityMap$$1.put(identity$$1, contact$$2);
    return contact$$2;
  }

  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<HomeContacts$Contact$$Parcelable> CREATOR = new Creator<HomeContacts$Contact$$Parcelable>() {
    @Override
    public HomeContacts$Contact$$Parcelable[] newArray(int size) {
      return new HomeContacts$Contact$$Parcelable[size];
    }

    @Override
    public HomeContacts$Contact$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new HomeContacts$Contact$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  };
}
