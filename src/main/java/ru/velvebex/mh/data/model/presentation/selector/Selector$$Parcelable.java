/*
 * Parcels a Selector for Android as an identity number followed by its id, title and checked flag,
 * and rebuilds it by reading those values in the same order and passing them to the Selector
 * constructor. An IdentityCollection maps instances to numbers. An instance already written in the
 * same pass is sent as its number alone and is read back as the same object. writeToParcel and
 * CREATOR each start a fresh collection, while the static write and read take a shared one.
 */
package ru.velvebex.mh.data.model.presentation.selector;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Selector$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.selector.Selector>
{

  private ru.velvebex.mh.data.model.presentation.selector.Selector selector;

  public Selector$$Parcelable(ru.velvebex.mh.data.model.presentation.selector.Selector selector$$2) {
    selector = selector$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(selector, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.selector.Selector selector$$1, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an instance not yet written. A known instance gets only its number and
    // no fields: if the first write assigned 3, a repeat writes just 3.
    int identity$$1 = identityMap$$1 .getKey(selector$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      // put assigns the next number. It is written before the fields so read can tell a new
      // instance from a back-reference.
      parcel$$1.writeInt(identityMap$$1 .put(selector$$1));
    }
    // The field order here must match the read order below: long, string, then int.
    parcel$$1.writeLong(selector$$1.idOriginalObject);
    parcel$$1.writeString(selector$$1.title);
    // The flag is sent as 1 or 0, and read treats only 1 as true.
    parcel$$1.writeInt(selector$$1 .checked ? 1 : 0);
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.selector.Selector getParcel() {
    return selector;
  }

  public static final Parcelable.Creator<Selector$$Parcelable> CREATOR = new Creator<Selector$$Parcelable>() {


    @Override
    public Selector$$Parcelable createFromParcel(Parcel parcel$$7) {
      return new Selector$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override
    public Selector$$Parcelable[] newArray(int size) {
      return new Selector$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.selector.Selector read(Parcel parcel$$8, IdentityCollection identityMap$$2) {
    // A number already in the map is a back-reference to an instance read earlier.
    int identity$$2 = parcel$$8 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A still-reserved number means the instance is mid-construction and cannot be returned, so
      // reading stops with an exception.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ru.velvebex.mh.data.model.presentation.selector.Selector) identityMap$$2 .get(identity$$2));
    } else {
      // The slot stays reserved while the fields are read, because the constructor needs all three
      // values before the object exists.
      int reserve$$3 = identityMap$$2 .reserve();
      long fidOriginalObject$$0 = parcel$$8 .readLong();
      String ftitle$$1 = parcel$$8 .readString();
      boolean fchecked$$2 = parcel$$8 .readInt() == 1;
      ru.velvebex.mh.data.model.presentation.selector.Selector selector$$3 = new ru.velvebex.mh.data.model.presentation.selector.Selector(fidOriginalObject$$0, ftitle$$1, fchecked$$2);
      // The instance is stored under both the reserved slot and the written number, so later
      // back-references resolve to it.
      identityMap$$2 .put(reserve$$3, selector$$3);
      identityMap$$2 .put(identity$$2, selector$$3);
      return selector$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
